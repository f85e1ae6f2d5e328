/*
 * Response bean that adds two lists of ImageBean to the code/msg envelope; each ImageBean
 * describes one image and where a tap on it leads.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

/**
 * Ad and banner list: data holds the images of the pop-up ad or the banner; adImgList the
 * splash images.
 */
public class AdvertisementBean extends BaseCodeMsg {
    private List<ImageBean> data;
    private List<ImageBean> adImgList;

    public List<ImageBean> getData() {
        return data;
    }

    public List<ImageBean> getAdImgList() {
        return adImgList;
    }

    /**
     * type: 0 web page (url), 1 compilation (keyId), 2 article (keyId).
     */
    public static class ImageBean implements Serializable {
        private int id;
        private String img;
        /**
         * The only ImageBean field with a setter, so path is the one value a caller can change
         * after the object is filled.
         */
        private String path;
        private String url;
        private String title;
        /**
         * Decides whether url or keyId is the target, using the type values listed in the class
         * comment; any other value matches none of them.
         */
        private int type;
        private int keyId;
        private int version_value;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getKeyId() {
            return keyId;
        }

        public int getVersion_value() {
            return version_value;
        }
    }
}
