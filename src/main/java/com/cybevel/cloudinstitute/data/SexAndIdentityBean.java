/*
 * Describes one selectable sex or identity option: a category code, a display name, a focus flag
 * and a code, filled either by the four-argument constructor or by the setters.
 */
package com.cybevel.cloudinstitute.data;

/**
 * 用户选择的性别和身份信息
 */

public class SexAndIdentityBean extends Base{
    private int category_code;
    private String name;
    private boolean isFocus;
    /**
     * This class's own code field; getCode and setCode override Base's methods, so reads and
     * writes through a Base reference use this field.
     */
    private int code;

    public SexAndIdentityBean() {
    }

    public SexAndIdentityBean(int category_code, String name, boolean isFocus, int code) {
        this.category_code = category_code;
        this.name = name;
        this.isFocus = isFocus;
        this.code = code;
    }

    public int getCategory_code() {
        return category_code;
    }

    @Override
    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setCategory_code(int category_code) {
        this.category_code = category_code;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The flag's getter is isFocus() and its setter is setFocus, the usual boolean property naming
     * for "focus".
     */
    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SexAndIdentityBean{" +
                "category_code=" + category_code +
                ", name='" + name + '\'' +
                ", isFocus=" + isFocus +
                ", code=" + code +
                '}';
    }
}
