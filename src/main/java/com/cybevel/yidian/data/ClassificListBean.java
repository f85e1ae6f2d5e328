package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

public class ClassificListBean extends BaseCodeMsg {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ClassifyBean classify;

        public ClassifyBean getClassify() {
            return classify;
        }

        public static class ClassifyBean {
            private String name;
            private String describe;
            private String img;
            private String aggNum;
            private String contentNum;

            public String getName() {
                return name;
            }

            public String getDescribe() {
                return describe;
            }

            public String getImg() {
                return img;
            }

            public String getAggNum() {
                return aggNum;
            }

            public String getContentNum() {
                return contentNum;
            }
        }
    }
}
