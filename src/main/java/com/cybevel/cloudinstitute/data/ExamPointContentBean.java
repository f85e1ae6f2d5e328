/*
 * Holds exam-point summary figures: overall, today's, yesterday's and the user's own counts, a
 * float pass rate, a status code, a list of BookData and a UserMission. Values are stored as set,
 * and none of the sums is computed from bookInfo or checked against the others.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

public class ExamPointContentBean implements Serializable {

    private int allsum;
    private int code;
    private int allYesterdaySum;
    private int allMySum;
    private int allTodaySum;
    private float passRate;

    private List<BookData> bookInfo;
    private UserMission userMission;

    public int getAllMySum() {
        return allMySum;
    }

    public int getAllTodaySum() {
        return allTodaySum;
    }

    public int getAllYesterdaySum() {
        return allYesterdaySum;
    }

    public int getAllsum() {
        return allsum;
    }

    public List<BookData> getBookInfo() {
        return bookInfo;
    }

    public int getCode() {
        return code;
    }

    public float getPassRate() {
        return passRate;
    }

    public UserMission getUserMission() {
        return userMission;
    }

    public void setAllMySum(int allMySum) {
        this.allMySum = allMySum;
    }

    public void setAllTodaySum(int allTodaySum) {
        this.allTodaySum = allTodaySum;
    }

    public void setAllYesterdaySum(int allYesterdaySum) {
        this.allYesterdaySum = allYesterdaySum;
    }

    public void setAllsum(int allsum) {
        this.allsum = allsum;
    }

    public void setBookInfo(List<BookData> bookInfo) {
        this.bookInfo = bookInfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPassRate(float passRate) {
        this.passRate = passRate;
    }

    public void setUserMission(UserMission userMission) {
        this.userMission = userMission;
    }

    /**
     * Prints code, the four counts and bookInfo; passRate and userMission are left out, so they do
     * not appear wherever this string is shown.
     */
    @Override
    public String toString() {
        return "ExamPointContentBean{" +
                "allsum=" + allsum +
                ", code=" + code +
                ", allYesterdaySum=" + allYesterdaySum +
                ", allMySum=" + allMySum +
                ", allTodaySum=" + allTodaySum +
                ", bookInfo=" + bookInfo +
                '}';
    }

    /**
     * Inner, non-static class: an instance keeps a reference to its enclosing
     * ExamPointContentBean, so serializing a UserMission also serializes that enclosing object.
     */
    public class UserMission implements Serializable {
        private int prompt;
        private String title;

        public int getPrompt() {
            return prompt;
        }

        public String getTitle() {
            return title;
        }

        public void setPrompt(int prompt) {
            this.prompt = prompt;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
