/*
 * Holds the group-purchase terms for an item: its group id, name, price, discount, allowed payment
 * mode and a handouts flag, as a plain bean. It declares no constructor, so every field starts at
 * 0, 0.0f or null until set, and discount points to a DiscountInfo object held by reference.
 */
package com.cybevel.cloudinstitute.data;

public class PreGroupPurchaseBean{
    private int groupBuyingId;
    private int supportPayStatus;
    private String groupName;
    private float sellingPrice;
    private DiscountInfo discount;
    private int isHandouts;

    public DiscountInfo getDiscount() {
        return discount;
    }

    public void setDiscount(DiscountInfo discount) {
        this.discount = discount;
    }

    public int getGroupBuyingId() {
        return groupBuyingId;
    }

    public void setGroupBuyingId(int groupBuyingId) {
        this.groupBuyingId = groupBuyingId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getIsHandouts() {
        return isHandouts;
    }

    public void setIsHandouts(int isHandouts) {
        this.isHandouts = isHandouts;
    }

    public float getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(float sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public int getSupportPayStatus() {
        return supportPayStatus;
    }

    public void setSupportPayStatus(int supportPayStatus) {
        this.supportPayStatus = supportPayStatus;
    }
}
