/*
 * Response holder for the user's own questions: the shared code and message, plus a data object
 * with the item list. Each item carries an id, type, audit status, content and creation time.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

public class AskManageBean extends BaseCodeMsg {
    private AskManageData data;

    public AskManageData getData() {
        return data;
    }

    public static class AskManageData {
        private List<AskManage> items;

        public List<AskManage> getItems() {
            return items;
        }

        public static class AskManage {
            private int id;
            private int type;
            /**
             * Audit state as the raw int from the response; it is 0 when never filled.
             */
            private int auditStatus;
            private String content;
            private String createTime;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getAuditStatus() {
                return auditStatus;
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
