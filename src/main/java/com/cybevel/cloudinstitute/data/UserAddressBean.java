/*
 * Wraps a response code together with one UserAddress and a list of UserAddress records, each a
 * plain mutable bean with getters and setters. The inner UserAddress is non-static, so every
 * address object is tied to an enclosing UserAddressBean instance. The bean's fields stay null or
 * 0 until set, and nothing links the single address to the list.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 存储用户地址
 */

public class UserAddressBean implements Serializable {
    private int code;
    /**
     * Exposed as getUserAddress and setUserAddress, whose names differ from the field name
     * user_address. Code that maps values by field name sees user_address.
     */
    private UserAddress user_address;
    /**
     * The list is stored and returned as the same reference, so a caller's changes to it show
     * through this bean. It stays null until set.
     */
    private ArrayList<UserAddress> address_list;

    public ArrayList<UserAddress> getAddress_list() {
        return address_list;
    }

    public int getCode() {
        return code;
    }

    public UserAddress getUserAddress() {
        return user_address;
    }

    public void setAddress_list(ArrayList<UserAddress> address_list) {
        this.address_list = address_list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setUserAddress(UserAddress user_address) {
        this.user_address = user_address;
    }

    /**
     * A non-static inner class, so an instance is created through an enclosing bean, as bean.new
     * UserAddress().
     */
    public class UserAddress implements Serializable {
        private String city;
        private String create_time;
        private int id;
        /**
         * Kept as an int rather than a boolean; the class does not restrict it to particular
         * values.
         */
        private int is_default;
        private String location;
        private String province;
        private String receiver;
        private String region;
        private String telephone;
        private int user_id;

        public String getCity() {
            return city;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public int getIs_default() {
            return is_default;
        }

        public String getLocation() {
            return location;
        }

        public String getProvince() {
            return province;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getRegion() {
            return region;
        }

        public String getTelephone() {
            return telephone;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        @Override
        public String toString() {
            // Prints every field in declaration order, with strings quoted. An unset city appears
            // as city='null', and unset numbers as 0.
            return "UserAddress{" +
                    "city='" + city + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", id=" + id +
                    ", is_default=" + is_default +
                    ", location='" + location + '\'' +
                    ", province='" + province + '\'' +
                    ", receiver='" + receiver + '\'' +
                    ", region='" + region + '\'' +
                    ", telephone='" + telephone + '\'' +
                    ", user_id=" + user_id +
                    '}';
        }
    }
}
