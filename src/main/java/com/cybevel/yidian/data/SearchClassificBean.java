/*
 * Search result model: data.items holds entries, each with an id, a title, body text, a study
 * count, a classify object that carries only a name, and a list of tutors. Nothing has a setter,
 * so every value comes from the parsed response.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

public class SearchClassificBean extends BaseCodeMsg {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private int id;
            private String title;
            private String content;
            private int studyNumber;
            /**
             * May be null, so getClassify().getName() needs a null check on getClassify() first.
             */
            private Classify classify;
            /**
             * Reuses AggregationsBean.YTutorsBean as its type, so any change to that class changes
             * the shape of these tutors too.
             */
            private List<AggregationsBean.YTutorsBean> tutors;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getStudyNumber() {
                return studyNumber;
            }

            public Classify getClassify() {
                return classify;
            }

            public List<AggregationsBean.YTutorsBean> getTutors() {
                return tutors;
            }

            public static class Classify {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
