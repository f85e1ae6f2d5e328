/*
 * Reply body that adds a data object with two integer ids on top of the code and message inherited
 * from BaseCodeMsg.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

public class AddAnswerBean extends BaseCodeMsg {

    /**
     * data : {"askId":88,"msgId":1886414}
     */

    private AddAnswer data;

    public AddAnswer getData() {
        return data;
    }

    public void setData(AddAnswer data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing AddAnswerBean instance.
     */
    public class AddAnswer {
        /**
         * askId : 88
         * msgId : 1886414
         */

        private int askId;
        private int msgId;

        public int getAskId() {
            return askId;
        }

        public void setAskId(int askId) {
            this.askId = askId;
        }

        public int getMsgId() {
            return msgId;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }
    }
}
