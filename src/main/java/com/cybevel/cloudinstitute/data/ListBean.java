/*
 * Plain record for one money entry, with an id, the user_id it belongs to, a key_id, a type, the
 * amount, a name, a remark and a creation time. Every field has a plain getter and setter, and
 * there is no other logic. Unlike most records alongside it, it does not implement Serializable.
 */
package com.cybevel.cloudinstitute.data;

public class ListBean {
    private String app_key;
    /**
     * Kept as the given String; no date parsing or format check happens here.
     */
    private String create_time;
    private String earnings_name;
    private int id;
    private int key_id;
    /**
     * A double with no rounding, so adding many entries can build up binary fraction error: for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double money;
    private String remark;
    /**
     * Int code with no range check, defaulting to 0 until set.
     */
    private int type;
    private int user_id;

    public String getApp_key() {
        return app_key;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEarnings_name() {
        return earnings_name;
    }

    public int getId() {
        return id;
    }

    public int getKey_id() {
        return key_id;
    }

    public double getMoney() {
        return money;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEarnings_name(String earnings_name) {
        this.earnings_name = earnings_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey_id(int key_id) {
        this.key_id = key_id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
