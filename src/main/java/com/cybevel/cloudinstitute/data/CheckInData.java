/*
 * Carries a user's check-in summary: a display flag, day counters, gold amounts, a plan_pic
 * string, a count, and a list of individual StudyCheckIn records. It extends Base but does not
 * itself declare Serializable; only the inner StudyCheckIn does, which is what the java.io import
 * is used for. All members are plain getters and setters with no derived values.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

public class CheckInData extends Base{

    private int android_show;
    /**
     * check_in_day and check_in_lastday are independent ints; nothing here derives one from the
     * other or from the list.
     */
    private int check_in_day;
    private int check_in_lastday;
    private int check_in_gold;
    private String plan_pic;
    private int everyday_gold;
    /**
     * Set separately from study_check_in_list, so it need not equal the list's size.
     */
    private int checkInCount;

    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<StudyCheckIn> study_check_in_list ;//签入信息列表

    public int getAndroid_show() {
        return android_show;
    }

    public int getCheckInCount() {
        return checkInCount;
    }

    public int getCheck_in_day() {
        return check_in_day;
    }

    public int getCheck_in_gold() {
        return check_in_gold;
    }

    public int getCheck_in_lastday() {
        return check_in_lastday;
    }

    public int getEveryday_gold() {
        return everyday_gold;
    }

    public String getPlan_pic() {
        return plan_pic;
    }

    public List<StudyCheckIn> getStudy_check_in_list() {
        return study_check_in_list;
    }

    public void setAndroid_show(int android_show) {
        this.android_show = android_show;
    }

    public void setCheckInCount(int checkInCount) {
        this.checkInCount = checkInCount;
    }

    public void setCheck_in_day(int check_in_day) {
        this.check_in_day = check_in_day;
    }

    public void setCheck_in_gold(int check_in_gold) {
        this.check_in_gold = check_in_gold;
    }

    public void setCheck_in_lastday(int check_in_lastday) {
        this.check_in_lastday = check_in_lastday;
    }

    public void setEveryday_gold(int everyday_gold) {
        this.everyday_gold = everyday_gold;
    }

    public void setPlan_pic(String plan_pic) {
        this.plan_pic = plan_pic;
    }

    public void setStudy_check_in_list(List<StudyCheckIn> study_check_in_list) {
        this.study_check_in_list = study_check_in_list;
    }

    /**
     * Non-static inner class: each record keeps a reference to its enclosing CheckInData and is
     * created with outer.new StudyCheckIn(); it declares Serializable on its own.
     */
    public class StudyCheckIn implements Serializable{

        private String order_id;
        private int user_id;
        private String create_time;
        private int status;
        /**
         * Per-record gold amount, independent of the outer everyday_gold; no relation between the
         * two is enforced.
         */
        private int actual_everyday_gold;

        public int getActual_everyday_gold() {
            return actual_everyday_gold;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getStatus() {
            return status;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setActual_everyday_gold(int actual_everyday_gold) {
            this.actual_everyday_gold = actual_everyday_gold;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
