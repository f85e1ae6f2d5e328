/*
 * Response holder for one category page: the shared code and message, plus data holding a classify
 * header and a list of AggregationsBean items.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

import java.util.List;

public class ClassificListBean extends BaseCodeMsg {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Header for the category itself: name, description, image and two counts.
         */
        private ClassifyBean classify;
        /**
         * Null when it was never filled.
         */
        private List<AggregationsBean> items;

        public ClassifyBean getClassify() {
            return classify;
        }

        public List<AggregationsBean> getItems() {
            return items;
        }

        public static class ClassifyBean {
            private String name;
            private String describe;
            private String img;
            /**
             * Both counts are Strings, so they must be parsed before any arithmetic.
             */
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
