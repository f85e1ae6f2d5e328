/*
 * Response holder for a list of followed questions: the shared code and message, plus a data
 * object whose items each carry content, a creation time and a message count.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

public class AskAttentionList extends BaseCodeMsg {
    private AskAttentionData data;

    public AskAttentionData getData() {
        return data;
    }

    public static class AskAttentionData {
        private List<AskAttention> items;

        public List<AskAttention> getItems() {
            return items;
        }

        public static class AskAttention {
            /**
             * Being an int, this is 0 rather than null when it was never filled.
             */
            private int askMsgCount;
            private String content;
            private String createTime;

            public int getAskMsgCount() {
                return askMsgCount;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
