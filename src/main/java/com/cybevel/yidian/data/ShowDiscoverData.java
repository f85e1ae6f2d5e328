/*
 * Holds one discover entry: name text, a code, an icon address, a spare name and a long uuid. The
 * three text getters map null to an empty string.
 */
package com.cybevel.yidian.data;

import java.io.Serializable;

public class ShowDiscoverData implements Serializable {

    private String msg;     //"发现",名称

    private int code;

    private String icon;      //发现图片的地址

    private String name;//备用名称

    private long uuid; //时间戳

    public int getCode() {
        return code;
    }

    /**
     * Returns "" for a null icon, so an unset icon reaches callers as empty text rather than null.
     */
    public String getIcon() {
        if (icon==null){
            return "";
        }
        return icon;
    }

    public String getMsg() {
        if (msg==null){
            return "";
        }
        return msg;
    }

    public String getName() {
        if (name==null){
            return "";
        }
        return name;
    }

    public long getUuid() {
        return uuid;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    /**
     * Prints the raw fields rather than the getters, so a null msg appears as msg='null' here
     * while getMsg returns "".
     */
    @Override
    public String toString() {
        return "ShowDiscoverData{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", uuid=" + uuid +
                '}';
    }
}
