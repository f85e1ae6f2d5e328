/*
 * A user's answers: data.items holds entries, each with the id of the question, the answer text, a
 * creation time stored as a string, a top count, and a bAsk object holding the question's own
 * content and type. Nothing is settable, so the list mirrors the parsed response.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

public class UserAnswerData extends BaseCodeMsg {
    private UserAnswerBean data;

    public UserAnswerBean getData() {
        return data;
    }

    public static class UserAnswerBean {
        private List<UserAnswer> items;

        public List<UserAnswer> getItems() {
            return items;
        }

        public static class UserAnswer {
            private int askId;
            private String content;
            /**
             * Kept as text, not a Date, so formatting it or sorting by time means parsing it
             * first.
             */
            private String createTime;
            private int topCount;
            /**
             * Can be null. askId is held outside it, so the question id stays readable even when
             * bAsk is missing.
             */
            private BAskEntity bAsk;

            public int getAskId() {
                return askId;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getTopCount() {
                return topCount;
            }

            public BAskEntity getBAsk() {
                return bAsk;
            }

            public static class BAskEntity {
                private String content;
                private int type;

                public String getContent() {
                    return content;
                }

                public int getType() {
                    return type;
                }
            }
        }
    }
}
