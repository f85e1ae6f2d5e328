/*
 * Upload result extending BaseCodeMsg with two strings. getImgInfo and setImgInfo use img_info,
 * and getVideoPath and setVideoPath use video_info.
 */
package com.cybevel.cloudinstitute.data;

public class UploadImgSuccessData extends BaseCodeMsg {

    String img_info;
    String video_info;

    public String getImgInfo() {
        return img_info;
    }

    public String getVideoPath() {
        return video_info;
    }

    public void setImgInfo(String img_info) {
        this.img_info = img_info;
    }

    public void setVideoPath(String video_info) {
        this.video_info = video_info;
    }
}
