/*
 * Holds one discount record for a user: ids, counts, amounts, status, type, name and two time
 * strings, read and written through plain getters and setters. Discount is the only float, while
 * full, subtract and number are ints, and this class computes nothing from any of them.
 */
package com.cybevel.cloudinstitute.data;

public class DiscountInfo {

    private int id;
    private int number;
    private int subtract;
    /**
     * The only non-integer amount field; as a float it holds binary approximations, so a value
     * such as 0.1 is not stored exactly.
     */
    private float discount;
    private int full;
    private int status;
    private String type;
    /**
     * Kept as a raw string, like create_time; nothing here parses or compares dates.
     */
    private String deadline;
    private String create_time;
    private String discount_name;
    private int user_id;

    public String getCreate_time() {
        return create_time;
    }

    public String getDeadline() {
        return deadline;
    }

    public float getDiscount() {
        return discount;
    }

    public String getDiscount_name() {
        return discount_name;
    }

    public int getFull() {
        return full;
    }

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }

    public int getSubtract() {
        return subtract;
    }

    public String getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setDiscount_name(String discount_name) {
        this.discount_name = discount_name;
    }

    public void setFull(int full) {
        this.full = full;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtract(int subtract) {
        this.subtract = subtract;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
