/*
 * Response model for one tutor: data holds a name, a head image address and yTutorVoList, a list
 * of entries that each pair a name with content text.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

public class TutorDetailData extends BaseCodeMsg {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String headimgurl;
        /**
         * Because of the lowercase y before an uppercase letter, the getter is getYTutorVoList.
         * The field is null if the response left the list out.
         */
        private List<YTutorVoListBean> yTutorVoList;

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public List<YTutorVoListBean> getYTutorVoList() {
            return yTutorVoList;
        }

        public static class YTutorVoListBean {
            private String name;
            private String content;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
