/*
 * Holds one group-buying response: a numeric code and msg, a nested GroupBuying record for the
 * offer, and payment-related strings that a caller reads once the object is filled. These strings
 * are partner, seller, app id, notify URL, order and trade numbers, a signature string, a key
 * string and a time. Apart from getters and setters there is no logic. Every field starts at its
 * Java default of 0 or null, except aliStatus, which starts at 1. The class is not Serializable,
 * and GroupBuying is a non-static inner class, so each GroupBuying is tied to an enclosing
 * BulkPurchasing instance.
 */
package com.cybevel.cloudinstitute.data;

public class BulkPurchasing {

    /**
     * Status code carried alongside msg; it is 0 until set, and this class gives no meaning to any
     * value.
     */
    private int code;
    /**
     * Null until setGroupBuying is called, so getGroupBuying returns null on a fresh instance.
     */
    private GroupBuying groupBuying;
    private String msg;
    /**
     * Plain String like the other payment values below; this class only stores and returns it.
     */
    private String alipayRsaPrivate;
    private String alipayPartner;
    private String alipaySeller;
    private String notifyUrl;
    private String orderId;
    private String outTradeNo;
    /**
     * Stored as received; this class never computes or checks the signature.
     */
    private String signStr;
    private String alipayAppId;
    /**
     * Kept as a String, so no time zone or format is applied here.
     */
    private String nowTime;
    /**
     * Starts at 1, so an instance whose aliStatus was never set reports 1 rather than 0; code
     * testing for 0 only sees it after an explicit setAliStatus(0).
     */
    private int aliStatus = 1;

    public int getAliStatus() {
        return aliStatus;
    }

    public void setAliStatus(int aliStatus) {
        this.aliStatus = aliStatus;
    }

    public String getAlipayAppId() {
        return alipayAppId;
    }

    public void setAlipayAppId(String alipayAppId) {
        this.alipayAppId = alipayAppId;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public String getAlipayRsaPrivate() {
        return alipayRsaPrivate;
    }

    public void setAlipayRsaPrivate(String alipayRsaPrivate) {
        this.alipayRsaPrivate = alipayRsaPrivate;
    }

    public String getAlipayPartner() {
        return alipayPartner;
    }

    public void setAlipayPartner(String alipayPartner) {
        this.alipayPartner = alipayPartner;
    }

    public String getAlipaySeller() {
        return alipaySeller;
    }

    public void setAlipaySeller(String alipaySeller) {
        this.alipaySeller = alipaySeller;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GroupBuying getGroupBuying() {
        return groupBuying;
    }

    public void setGroupBuying(GroupBuying groupBuying) {
        this.groupBuying = groupBuying;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class: creating one with new needs an enclosing instance, as in outer.new
     * GroupBuying(), and each instance keeps a reference to that outer object.
     */
    public class GroupBuying {

        private int id;
        private String group_name;
        private int group_type;
        /**
         * end_time and start_time are both Strings, so nothing here checks their format or that
         * one comes before the other.
         */
        private String end_time;
        /**
         * Stored as float, so a price such as 19.9 is held as the nearest binary value; it prints
         * as 19.9 but is not exactly 19.9 in arithmetic.
         */
        private float selling_price;
        private int total_comment;
        /**
         * The is_ fields are ints, not booleans; this class gives no meaning to their values and
         * returns whatever was set.
         */
        private int is_live;
        private int is_correction;
        private int is_forever;
        private int sell_count;
        private String cover_img;
        private String content;
        private int is_handouts;
        private int indate;
        private String create_time;
        private int create_user_id;
        /**
         * Unlike selling_price and original_price this amount is an int, so it holds whole units
         * only; a value like 9.5 cannot be stored.
         */
        private int timesaver_price;
        private String groupUrl;
        private String start_time;
        private float original_price;
        private int category_id;
        private String categoryName;
        /**
         * The two counts are separate ints; nothing keeps testitemsEssenceCount at or below
         * testitemsCount.
         */
        private int testitemsCount;
        private int testitemsEssenceCount;

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public float getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(float original_price) {
            this.original_price = original_price;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getTestitemsCount() {
            return testitemsCount;
        }

        public void setTestitemsCount(int testitemsCount) {
            this.testitemsCount = testitemsCount;
        }

        public int getTestitemsEssenceCount() {
            return testitemsEssenceCount;
        }

        public void setTestitemsEssenceCount(int testitemsEssenceCount) {
            this.testitemsEssenceCount = testitemsEssenceCount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public int getGroup_type() {
            return group_type;
        }

        public void setGroup_type(int group_type) {
            this.group_type = group_type;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public float getSelling_price() {
            return selling_price;
        }

        public void setSelling_price(float selling_price) {
            this.selling_price = selling_price;
        }

        public int getTotal_comment() {
            return total_comment;
        }

        public void setTotal_comment(int total_comment) {
            this.total_comment = total_comment;
        }

        public int getIs_live() {
            return is_live;
        }

        public void setIs_live(int is_live) {
            this.is_live = is_live;
        }

        public int getIs_correction() {
            return is_correction;
        }

        public void setIs_correction(int is_correction) {
            this.is_correction = is_correction;
        }

        public int getIs_forever() {
            return is_forever;
        }

        public void setIs_forever(int is_forever) {
            this.is_forever = is_forever;
        }

        public int getSell_count() {
            return sell_count;
        }

        public void setSell_count(int sell_count) {
            this.sell_count = sell_count;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIs_handouts() {
            return is_handouts;
        }

        public void setIs_handouts(int is_handouts) {
            this.is_handouts = is_handouts;
        }

        public int getIndate() {
            return indate;
        }

        public void setIndate(int indate) {
            this.indate = indate;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getCreate_user_id() {
            return create_user_id;
        }

        public void setCreate_user_id(int create_user_id) {
            this.create_user_id = create_user_id;
        }

        public int getTimesaver_price() {
            return timesaver_price;
        }

        public void setTimesaver_price(int timesaver_price) {
            this.timesaver_price = timesaver_price;
        }

        public String getGroupUrl() {
            return groupUrl;
        }

        public void setGroupUrl(String groupUrl) {
            this.groupUrl = groupUrl;
        }
    }
}
