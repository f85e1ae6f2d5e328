/*
 * Carries a version check result: a status code, a version code, a version number string, a
 * download path, release notes and a string flag read through getIsShowQQLogin. Apart from that
 * getter, every accessor passes values through unchanged.
 */
package com.cybevel.cloudinstitute.data;

import java.util.List;

public class UpdateBean {

    private String downloadPath;
    private int versionCode;
    private int code;
    private String versionNum;
    private List<String> versionNotes;
    private String isShowQQLogin;

    public int getCode() {
        return code;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    /**
     * Returns an empty string when the flag was never set or was set to null, so callers can
     * compare the result without a null check. Any other value is returned unchanged.
     */
    public String getIsShowQQLogin() {
        if (isShowQQLogin == null) {
            return "";
        }
        return isShowQQLogin;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /**
     * Returns null until setVersionNotes is called, because no default list is created.
     */
    public List<String> getVersionNotes() {
        return versionNotes;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setIsShowQQLogin(String isShowQQLogin) {
        this.isShowQQLogin = isShowQQLogin;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionNotes(List<String> versionNotes) {
        this.versionNotes = versionNotes;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    /**
     * Omits isShowQQLogin, so printed output does not show that flag.
     */
    @Override
    public String toString() {
        return "UpdateBean{" +
                "downloadPath='" + downloadPath + '\'' +
                ", versionCode=" + versionCode +
                ", code=" + code +
                ", versionNum='" + versionNum + '\'' +
                ", versionNotes=" + versionNotes +
                '}';
    }
}
