/*
 * Response model whose data describes one card: an int type, text content and an image address.
 * Nothing is settable, and an absent type reads as 0.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

public class RequestCardType extends BaseCodeMsg {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private String content;
        private String img;

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }
    }
}
