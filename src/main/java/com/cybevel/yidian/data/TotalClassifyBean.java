/*
 * Response model whose data is a plain list of categories, each with an id, a name and an image
 * address. There is no wrapping items object and no setter.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import java.util.List;

public class TotalClassifyBean extends BaseCodeMsg {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String img;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
