/*
 * Holds an image's width and height, its two order numbers, a path and an MD5 string, as the field
 * comments describe.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * 上传的图片文件
 */

public class FileWidthHeightData implements Serializable {
    /**
     * The fields have package access, so other classes in this package can read and write them
     * directly, bypassing the setters.
     */
    int width;
    int height;
    /**
     * 多图文件的序号
     */
    int orderNumber;
    /**
     * 业务端图片的序号
     */
    int order;
    /**
     * 图片链接地址
     */
    String path;

    /**
     * 图片的md5值
     */
    String md5String;

    /**
     * Sets only width, height and orderNumber; order stays 0, and path and md5String stay null
     * until their setters run.
     */
    public FileWidthHeightData(int width, int height, int orderNumber) {
        this.width = width;
        this.height = height;
        this.orderNumber = orderNumber;
    }

    public FileWidthHeightData() {
    }

    public int getHeight() {
        return height;
    }

    public String getMd5String() {
        return md5String;
    }

    public int getOrder() {
        return order;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMd5String(String md5String) {
        this.md5String = md5String;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Gives only width and height: width 640 and height 480 produce {width:640, height:480}, and
     * the order numbers, path and MD5 are left out.
     */
    @Override
    public String toString() {
        return "{" +
                "width:" + width +
                ", height:" + height +
                '}';
    }
}
