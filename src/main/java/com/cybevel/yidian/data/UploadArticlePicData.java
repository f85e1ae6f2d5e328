package com.cybevel.yidian.data;

/**
 * Carries the outcome of a picture upload: a success flag and message, the stored file path, the
 * picture's height and width, and an MD5 string, all set through the constructors or setters.
 */
public class UploadArticlePicData {

    private boolean success;
    private String msg;
    private String file_path;
    private int height;
    private int width;
    private String md5String;

    public UploadArticlePicData() {
        super();

    }

    /**
     * Leaves height, width and md5String at 0, 0 and null; they must be set separately if needed.
     */
    public UploadArticlePicData(boolean success, String msg, String file_path) {
        super();
        this.success = success;
        this.msg = msg;
        this.file_path = file_path;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * getFilePath/setFilePath and getFile_path/setFile_path read and write the same file_path
     * field, so either pair can be used.
     */
    public String getFilePath() {
        return file_path;
    }

    public void setFilePath(String filePath) {
        this.file_path = filePath;
    }

    public String getMd5String() {
        return md5String;
    }

    public void setMd5String(String md5String) {
        this.md5String = md5String;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
