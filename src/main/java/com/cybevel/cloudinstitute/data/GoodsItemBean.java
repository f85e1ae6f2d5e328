/*
 * Holds one goods entry together with its order state as a mutable bean. The outer fields carry
 * order and display values, and a nested Goods instance carries the product record. Every field is
 * private and is reached only through plain getters and setters that do no checking. The one
 * exception is getProfessional, which turns null into an empty string. Both classes implement
 * Serializable and hold only strings, primitives and the nested Goods, so a whole GoodsItemBean,
 * with its goods set, can go through Java serialization in one piece.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class GoodsItemBean implements Serializable {

    /**
     * No field here has an initializer, so ints such as code start at 0 and Strings start at null
     * until their setters run.
     */
    private int code;

    /**
     * Starts null and is never created inside this class, so a call chain like
     * getGoods().getTitle() needs a null check first.
     */
    private Goods goods;
    /**
     * Kept as an int rather than a boolean, and no range is enforced, so any int value can be
     * stored and read back.
     */
    private int hasBuy;
    private String icon_url;
    private String link;
    private String logistics_num;
    private String order_id;
    private int order_status;
    private int order_user;
    private String sub_title;
    /**
     * Separate from Goods.title; setTitle on the outer bean leaves the nested Goods untouched, and
     * the reverse holds too.
     */
    private String title;
    /**
     * Stored independently of goods.getId(); nothing here keeps the two in step, so setting one
     * leaves the other unchanged.
     */
    private int goods_id;

    /**
     * Static nested class, so a Goods can be built and filled on its own, without an outer
     * GoodsItemBean, and then attached through setGoods.
     */
    public static class Goods implements Serializable {

        private String app_key;
        private int category_id;
        private int college_id;
        private String college_name;
        private String cover_img;
        private String create_time;
        private String desc;
        private int id;
        /**
         * Held as a single String; no splitting or parsing into separate ids happens in this
         * class.
         */
        private String img_ids;
        private int is_del;
        private int label_type;
        private String logo_path;
        /**
         * Stored as double, but its setter accepts only an int, so values set through this class
         * are always whole numbers.
         */
        private double orig_price;
        private String out_of_stock_cause;
        private String professional;
        private String remark;
        /**
         * Stored as double while its setter takes a float, so the stored value carries only float
         * precision.
         */
        private double sale_price;
        private String seller_avatar;
        private String seller_name;
        private int sold_quantity;
        private int status;
        private String tel;
        private String title;
        private double transport_fee;
        private String update_time;
        private int user_id;

        public String getApp_key() {
            return app_key;
        }

        public int getCategory_id() {
            return category_id;
        }

        public int getCollege_id() {
            return college_id;
        }

        public String getCollege_name() {
            return college_name;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public String getImg_ids() {
            return img_ids;
        }

        public int getIs_del() {
            return is_del;
        }

        public int getLabel_type() {
            return label_type;
        }

        public String getLogo_path() {
            return logo_path;
        }

        public double getOrig_price() {
            return orig_price;
        }

        public String getOut_of_stock_cause() {
            return out_of_stock_cause;
        }

        public String getProfessional() {
            // Only this getter maps null to "" so callers can display or concatenate it without a
            // null check; a stored empty string comes back as is, and every other String getter
            // here can return null.
            if(professional == null){
                return "";
            }
            return professional;
        }

        public String getRemark() {
            return remark;
        }

        public double getSale_price() {
            return sale_price;
        }

        public String getSeller_avatar() {
            return seller_avatar;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public int getSold_quantity() {
            return sold_quantity;
        }

        public int getStatus() {
            return status;
        }

        public String getTel() {
            return tel;
        }

        public String getTitle() {
            return title;
        }

        public double getTransport_fee() {
            return transport_fee;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setCollege_id(int college_id) {
            this.college_id = college_id;
        }

        public void setCollege_name(String college_name) {
            this.college_name = college_name;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg_ids(String img_ids) {
            this.img_ids = img_ids;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setLabel_type(int label_type) {
            this.label_type = label_type;
        }

        public void setLogo_path(String logo_path) {
            this.logo_path = logo_path;
        }

        /**
         * The int is widened to double, so setOrig_price(25) stores 25.0, and a fractional price
         * cannot be passed through this method.
         */
        public void setOrig_price(int orig_price) {
            this.orig_price = orig_price;
        }

        public void setOut_of_stock_cause(String out_of_stock_cause) {
            this.out_of_stock_cause = out_of_stock_cause;
        }

        public void setProfessional(String professional) {
            this.professional = professional;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * The float is widened to double without rounding back to decimal: for example, 19.9f is
         * stored as about 19.899999618530273, not 19.9.
         */
        public void setSale_price(float sale_price) {
            this.sale_price = sale_price;
        }

        public void setSeller_avatar(String seller_avatar) {
            this.seller_avatar = seller_avatar;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setSold_quantity(int sold_quantity) {
            this.sold_quantity = sold_quantity;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Same float-to-double widening as sale_price. A value such as 0.5f is exact in binary and
         * is stored as exactly 0.5.
         */
        public void setTransport_fee(float transport_fee) {
            this.transport_fee = transport_fee;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned Goods show up in
     * this bean.
     */
    public Goods getGoods() {
        return goods;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public int getHasBuy() {
        return hasBuy;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getLink() {
        return link;
    }

    public String getLogistics_num() {
        return logistics_num;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public int getOrder_user() {
        return order_user;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the given reference rather than a copy, and accepts null, which makes later getGoods
     * calls return null.
     */
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setHasBuy(int hasBuy) {
        this.hasBuy = hasBuy;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLogistics_num(String logistics_num) {
        this.logistics_num = logistics_num;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setOrder_user(int order_user) {
        this.order_user = order_user;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
