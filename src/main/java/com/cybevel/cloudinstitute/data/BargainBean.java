/*
 * Groups a bargain result into one top-level object that owns two nested records: pricing details
 * in BargainGroupBuying and share settings in BargainShare. All three are plain getter and setter
 * holders with no logic, and all implement Serializable, so the whole graph can be written by Java
 * serialization. The nested classes are inner, non-static classes, so each instance is tied to an
 * enclosing BargainBean.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class BargainBean implements Serializable{

    private BargainGroupBuying groupBuyingMap;
    private int code;
    /**
     * The class never converts between subtract and BargainGroupBuying.bargainPrice; by their
     * comments a cut of 1.50 would arrive as subtract 150 and bargainPrice 1.5, and the two are
     * set independently.
     */
    private int subtract;//砍掉的价格（单位分）
    private BargainShare share;//分享配置信息
    private boolean isBargain;//是否第一次参与砍价

    public int getCode() {
        return code;
    }

    public BargainGroupBuying getGroupBuyingMap() {
        return groupBuyingMap;
    }

    public BargainShare getShare() {
        return share;
    }

    public int getSubtract() {
        return subtract;
    }

    /**
     * Under JavaBeans naming, isBargain() and setBargain() form a property called bargain, while
     * the field is named isBargain; tools that bind by accessor and tools that bind by field
     * therefore look for different keys.
     */
    public boolean isBargain() {
        return isBargain;
    }

    public void setBargain(boolean bargain) {
        isBargain = bargain;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setGroupBuyingMap(BargainGroupBuying groupBuyingMap) {
        this.groupBuyingMap = groupBuyingMap;
    }

    public void setShare(BargainShare share) {
        this.share = share;
    }

    public void setSubtract(int subtract) {
        this.subtract = subtract;
    }

    /**
     * Because it is not static, creating one needs an outer instance (bargainBean.new
     * BargainShare()), and serializing it also writes the enclosing BargainBean through its hidden
     * outer reference.
     */
    public class BargainShare implements Serializable{
        private String callbackId;//分享回调ID
        private String iconUrl;//微信分享缩略图（74 * 74pt）
        private String link;//分享链接
        private String sinaIconUrl;//新浪分享图标
        private String subtitle;//微信二级标题
        private String title;//微信一级标题

        public String getCallbackId() {
            return callbackId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getLink() {
            return link;
        }

        public String getSinaIconUrl() {
            return sinaIconUrl;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setCallbackId(String callbackId) {
            this.callbackId = callbackId;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setSinaIconUrl(String sinaIconUrl) {
            this.sinaIconUrl = sinaIconUrl;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Also a non-static inner class, so it needs an enclosing BargainBean in the same way as
     * BargainShare.
     */
    public class BargainGroupBuying implements Serializable{
        /**
         * Prices here are float, so a value such as 0.1 is held only approximately; sums or
         * equality checks on them can be off by a tiny fraction.
         */
        private float bargainPrice;//砍掉的价格（单位元）
        private DiscountInfo discount;//折扣相关
        private int groupBuyingId;//拼团商品ID
        /**
         * groupType, isHandouts and supportPayStatus are plain ints whose meanings come only from
         * their comments; nothing here checks that a value lies in the listed set.
         */
        private int groupType;//0: 直接购买商品    1：拼团购买商品
        private int isHandouts;//是否免费赠送 1：是  0：否
        private float sellingPrice;//普通商品标价（即一口价）
        private int supportPayStatus;//是否支持单独购买 0 表示不支持 1 支持
        private float totalPrice;//商品总价（单独购买价格）

        public float getBargainPrice() {
            return bargainPrice;
        }

        public DiscountInfo getDiscount() {
            return discount;
        }

        public int getGroupBuyingId() {
            return groupBuyingId;
        }

        public int getGroupType() {
            return groupType;
        }

        public int getIsHandouts() {
            return isHandouts;
        }

        public float getSellingPrice() {
            return sellingPrice;
        }

        public int getSupportPayStatus() {
            return supportPayStatus;
        }

        public float getTotalPrice() {
            return totalPrice;
        }

        public void setBargainPrice(float bargainPrice) {
            this.bargainPrice = bargainPrice;
        }

        public void setDiscount(DiscountInfo discount) {
            this.discount = discount;
        }

        public void setGroupBuyingId(int groupBuyingId) {
            this.groupBuyingId = groupBuyingId;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public void setIsHandouts(int isHandouts) {
            this.isHandouts = isHandouts;
        }

        public void setSellingPrice(float sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setSupportPayStatus(int supportPayStatus) {
            this.supportPayStatus = supportPayStatus;
        }

        public void setTotalPrice(float totalPrice) {
            this.totalPrice = totalPrice;
        }

    }
}
