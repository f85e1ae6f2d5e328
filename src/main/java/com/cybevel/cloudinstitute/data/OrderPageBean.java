/*
 * Mutable record for one row of an order list. It holds the price, a String order id, the linked
 * testpaper and package ids, an invite count, a title, the pay time, an order type, a list of
 * detail entries, and a separate detail name, detail type and integral value. Every field has a
 * plain getter and setter with no checks. Unlike OrderData, it does not implement Serializable.
 */
package com.cybevel.cloudinstitute.data;

import java.util.List;

public class OrderPageBean {
    /**
     * A float keeps about seven significant digits: for example, 12345.67f is stored as
     * 12345.669921875, so larger amounts lose cents.
     */
    private float price;
    /**
     * A String id, unlike the int testpaper_id and package_id next to it.
     */
    private String id;
    private int testpaper_id;
    private int invite_count;//邀请人数
    private int package_id;
    private String orderTitle;
    private String pay_time;//日期
    private int orderType;//标识
    /**
     * Null until set; the setter keeps the caller's list, so later changes to that list show
     * through getOrderDetailList.
     */
    private List<OrderDetailList> orderDetailList;

    /**
     * detail_name, detail_type and integral are set independently of the other fields, and nothing
     * here ties them to orderType or orderDetailList.
     */
    private String detail_name;
    private int detail_type;
    private int integral;

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getTestpaper_id() {
        return testpaper_id;
    }

    public void setTestpaper_id(int testpaper_id) {
        this.testpaper_id = testpaper_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getInvite_count() {
        return invite_count;
    }

    public void setInvite_count(int invite_count) {
        this.invite_count = invite_count;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public List<OrderDetailList> getOrderDetailList() {
        return orderDetailList;
    }

    public void setOrderDetailList(List<OrderDetailList> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public String getDetail_name() {
        return detail_name;
    }

    public void setDetail_name(String detail_name) {
        this.detail_name = detail_name;
    }

    public int getDetail_type() {
        return detail_type;
    }

    public void setDetail_type(int detail_type) {
        this.detail_type = detail_type;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
