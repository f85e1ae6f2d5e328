package com.cybevel.yidiannew.data;

public class UploadCategory {

    public static class UploadCategoryBean {
        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
