/*
 * Reply listing the categories a video can be uploaded under. SelectUploadCategory shows getData
 * as its list and passes the chosen entry's id to the upload screen, while the adapter displays
 * name and img.
 */
package com.cybevel.yidiannew.data;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

import java.util.List;

public class UploadCategory extends BaseCodeMsg {
    private List<UploadCategoryBean> data;

    public List<UploadCategoryBean> getData() {
        return data;
    }

    public static class UploadCategoryBean {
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
