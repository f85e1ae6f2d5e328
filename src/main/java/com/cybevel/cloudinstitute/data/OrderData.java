/*
 * Extends Base and wraps a single OrderEntity that holds the order id, pay time, detail name,
 * group type and pay status. The outer class and the static nested class both implement
 * Serializable. OrderEntity holds only strings and ints, so an OrderData serializes as a whole if
 * Base does.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class OrderData extends Base implements Serializable {
    /**
     * Null until setOrder runs; getOrder returns the same reference, so changes made through it
     * show here.
     */
    private OrderEntity order;

    public OrderEntity getOrder() {
        return order;
    }

    public void setOrder(OrderEntity order) {
        this.order = order;
    }

    public static class OrderEntity implements Serializable {
        private int groupType;
        /**
         * The order id is a String here rather than an int, so it is compared as text; pay_time is
         * also kept as an unparsed String.
         */
        private String id, pay_time;
        private String detailName;
        private int pay_status;

        public String getDetailName() {
            return detailName;
        }

        public int getGroupType() {
            return groupType;
        }

        public String getId() {
            return id;
        }

        public int getPay_status() {
            return pay_status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        @Override
        public String toString() {
            // Prints all five OrderEntity fields; OrderData itself does not override toString
            // here.
            return "OrderEntity{" +
                    "groupType=" + groupType +
                    ", id='" + id + '\'' +
                    ", detailName='" + detailName + '\'' +
                    ", pay_time='" + pay_time + '\'' +
                    ", pay_status=" + pay_status +
                    '}';
        }
    }


}
