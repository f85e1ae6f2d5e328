// Stand-in for com.umeng.message.common.inter.ITagManager (Umeng push SDK), not the SDK: holds the result type of tag calls.
package com.umeng.message.common.inter;

public interface ITagManager {

    class Result {
        public String status;
        public String msg;

        public Result(String status, String msg) {
            this.status = status;
            this.msg = msg;
        }
    }
}
