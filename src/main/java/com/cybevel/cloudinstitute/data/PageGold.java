/*
 * Describes one gold recharge option, with its amounts, price, discount, time window and ordering
 * values, as a bean with no logic. The begin, end and create times are kept as Strings, so nothing
 * here parses them or checks that begin_time comes before end_time. Overloaded setters accept a
 * float or an int for discount, and a primitive double or a Double for fee.
 */
package com.cybevel.cloudinstitute.data;

/**
 * Function:充值金币的数量和价格
 */
public class PageGold {

    private String begin_time;
    private String create_time;
    private float discount;
    private String end_time;
    /**
     * A Double wrapper, so it starts as null. Unboxing getFee() into a double before any setter
     * runs throws NullPointerException.
     */
    private Double fee;
    private int give_gold;
    private int gold;
    private int id;
    private String name;
    private int sort;
    private int subtract;
    private int type;
    private int user_id;

    public String getBegin_time() {
        return begin_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public float getDiscount() {
        return discount;
    }

    public String getEnd_time() {
        return end_time;
    }

    public Double getFee() {
        return fee;
    }

    public int getGive_gold() {
        return give_gold;
    }

    public int getGold() {
        return gold;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public int getSubtract() {
        return subtract;
    }

    public int getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    /**
     * The int overload widens its argument to float, so setDiscount(8) stores 8.0f. When the
     * argument is an int, Java picks this overload over the float one.
     */
    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * The primitive overload autoboxes into the Double field, so after setFee(9.9) the field holds
     * 9.9 and is no longer null.
     */
    public void setFee(double fee){
        this.fee = fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public void setGive_gold(int give_gold) {
        this.give_gold = give_gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSubtract(int subtract) {
        this.subtract = subtract;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
