/*
 * Collects the parameters for one payment request: the item id, pay type, buyer mobile and
 * nickname, and group-purchase details. Callers pick one of two constructors. The fields that
 * neither constructor sets (groupName, sellingPrice, supportPayStatus and discount) stay at null,
 * 0.0f, 0 and null until their setters run. It has the same six group-purchase fields, with the
 * same names and types, as PreGroupPurchaseBean.
 */
package com.cybevel.cloudinstitute.data;

/**
 * Function:支付参数
 */
public class PayInfo {
    /**
     * A String here, while most ids elsewhere in this package are ints, so an int id has to be
     * turned into a String before construction.
     */
    private String id;
    private int payType;
    private String mobile;
    private String nickname;
    private int groupType;//0：单独购买，1:集体购买
    private int groupBuyingId;
    private int supportPayStatus;//0无论哪种支付方式都支持 1、只支持叮当钱包支付，2、只支持第三方支付
    private String groupName;
    private float sellingPrice;
    private DiscountInfo discount;
    private int isHandouts;//0:没有讲义，1有讲义

    /**
     * This short form leaves groupType, groupBuyingId and isHandouts at 0, which the groupType
     * comment gives as a single purchase.
     */
    public PayInfo(String id, int payType, String mobile, String nickname) {
        this.id = id;
        this.payType = payType;
        this.mobile = mobile;
        this.nickname = nickname;
    }

    /**
     * Fills the four basic fields plus groupType, groupBuyingId and isHandouts. sellingPrice,
     * discount, groupName and supportPayStatus still need their setters afterwards.
     */
    public PayInfo(String id, int payType, String mobile, String nickname, int groupType, int groupBuyingId, int isHandouts) {
        this.id = id;
        this.payType = payType;
        this.mobile = mobile;
        this.nickname = nickname;
        this.groupType = groupType;
        this.groupBuyingId = groupBuyingId;
        this.isHandouts = isHandouts;
    }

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

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsHandouts() {
        return isHandouts;
    }

    public void setIsHandouts(int isHandouts) {
        this.isHandouts = isHandouts;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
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
