/*
 * Response holder for collected questions: the shared code and message, plus data whose items each
 * carry an id, content, message count and a list of image strings.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

public class CollectAskListData extends BaseCodeMsg {
    private CollectAskListBean data;

    public CollectAskListBean getData() {
        return data;
    }

    public static class CollectAskListBean {
        private List<CollectAskList> items;

        public List<CollectAskList> getItems() {
            return items;
        }

        public static class CollectAskList {
            private int id;
            private String content;
            private int askMsgCount;
            /**
             * The name is singular, but it holds a list of image strings; it may be null, so check
             * it before use.
             */
            private List<String> img;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public int getAskMsgCount() {
                return askMsgCount;
            }

            public List<String> getImg() {
                return img;
            }
        }
    }
}
