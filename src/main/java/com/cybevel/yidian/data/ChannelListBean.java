/*
 * Reply with its own int code and a data object holding two ChannelBean lists, myCategoryList and
 * otherCategoryList; it does not extend BaseCodeMsg.
 */
package com.cybevel.yidian.data;

import java.util.List;

public class ChannelListBean {


    /**
     * code : 1
     * data : {"myCategoryList":[{"disable":true,"id":7,"name":"科学","sort":7,"userId":6},{"disable":true,"id":10,"name":"娱乐","sort":10,"userId":6},{"disable":true,"id":5,"name":"经济","sort":5,"userId":6},{"disable":true,"id":1,"name":"要闻","sort":1,"userId":6},{"disable":true,"id":3,"name":"国内","sort":3,"userId":6},{"disable":true,"id":12,"name":"视频","sort":12,"userId":6},{"disable":true,"id":2,"name":"国际","sort":2,"userId":6},{"disable":true,"id":4,"name":"军事","sort":4,"userId":6},{"disable":true,"id":6,"name":"科技","sort":6,"userId":6},{"disable":true,"id":9,"name":"体育","sort":9,"userId":6},{"disable":true,"id":8,"name":"语文","sort":8,"userId":6},{"disable":true,"id":13,"name":"+","sort":13,"userId":6},{"disable":true,"id":11,"name":"推荐","sort":11,"userId":6}],"otherCategoryList":[{"disable":true,"id":23,"name":"IT","sort":2,"userId":6},{"disable":true,"id":28,"name":"笑话","sort":999,"userId":6},{"disable":true,"id":20,"name":"教师","sort":888,"userId":6},{"disable":true,"id":18,"name":"科技2","sort":99,"userId":6},{"disable":true,"id":30,"name":"快手","sort":1,"userId":6},{"disable":true,"id":32,"name":"穿衣","sort":1,"userId":6},{"disable":true,"id":37,"name":"修仙","sort":3,"userId":6},{"disable":true,"id":35,"name":"开心","sort":2,"userId":6},{"disable":true,"id":41,"name":"看见","sort":10,"userId":6},{"disable":true,"id":39,"name":"修真","sort":8,"userId":6},{"disable":true,"id":33,"name":"大发","sort":1,"userId":6},{"disable":true,"id":31,"name":"克己","sort":1,"userId":6},{"disable":true,"id":26,"name":"段子","sort":0,"userId":6},{"disable":true,"id":24,"name":"人物故事","sort":5,"userId":6},{"disable":true,"id":29,"name":"白兰地","sort":0,"userId":6},{"disable":true,"id":27,"name":"氢气球","sort":0,"userId":6},{"disable":true,"id":40,"name":"女人","sort":9,"userId":6},{"disable":true,"id":38,"name":"合体","sort":6,"userId":6},{"disable":true,"id":34,"name":"安禄山","sort":2,"userId":6},{"disable":true,"id":42,"name":"家具","sort":11,"userId":6},{"disable":true,"id":36,"name":"下流","sort":2,"userId":6},{"disable":true,"id":25,"name":"哈哈","sort":3,"userId":6},{"disable":true,"id":22,"name":"化学","sort":3,"userId":6},{"disable":true,"id":21,"name":"物理","sort":2,"userId":6},{"disable":true,"id":19,"name":"生物","sort":2,"userId":6}]}
     */

    private int code;
    /**
     * Null until set, so getData can return null when the reply has no data.
     */
    private DataBean data;

    /**
     * The code is a plain int and reads 0 when never set.
     */
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested holder whose two lists both start null.
     */
    public static class DataBean {
        /**
         * List order is kept as received. In the sample the first entries have sort 7 and 10 and a
         * later one has sort 5, so list position and sort value are separate.
         */
        private List<ChannelBean> myCategoryList;
        /**
         * Sort values can repeat here, as several sample entries share sort 1 or 2, so sort alone
         * does not give a unique order.
         */
        private List<ChannelBean> otherCategoryList;

        public List<ChannelBean> getMyCategoryList() {
            return myCategoryList;
        }

        public List<ChannelBean> getOtherCategoryList() {
            return otherCategoryList;
        }

        public void setMyCategoryList(List<ChannelBean> myCategoryList) {
            this.myCategoryList = myCategoryList;
        }

        public void setOtherCategoryList(List<ChannelBean> otherCategoryList) {
            this.otherCategoryList = otherCategoryList;
        }
    }
}
