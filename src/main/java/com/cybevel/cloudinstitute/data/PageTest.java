/*
 * Holds one package's figures for a user, such as its counts, purchase flag, owning shop and name,
 * as a Serializable bean whose accessors only read and write fields. All getters come before all
 * setters, in the same field order.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * Function:套餐
 */

public class PageTest implements Serializable {
    private int errorCount;
    private int id;
    private int integral;
    /**
     * An int flag rather than a boolean. It starts at 0, which is also the value an unset field
     * reads, so a missing value and an explicit 0 look the same.
     */
    private int isBuy;
    private String name;
    private int notCount;
    private int person_count;
    private int shopId;
    private String shopName;
    /**
     * Nothing ties total_num to errorCount, notCount or userDone; each is stored as given, so
     * their sum need not equal it.
     */
    private int total_num;
    private int userDone;

    public int getErrorCount() {
        return errorCount;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public String getName() {
        return name;
    }

    public int getNotCount() {
        return notCount;
    }

    public int getPerson_count() {
        return person_count;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getTotal_num() {
        return total_num;
    }

    public int getUserDone() {
        return userDone;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotCount(int notCount) {
        this.notCount = notCount;
    }

    public void setPerson_count(int person_count) {
        this.person_count = person_count;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public void setUserDone(int userDone) {
        this.userDone = userDone;
    }
}
