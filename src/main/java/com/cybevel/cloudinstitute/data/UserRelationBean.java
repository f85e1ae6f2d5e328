/*
 * Holds one page of a paged listing: the counters pageNumber, pageSize, totalPage and totalRow,
 * the flags firstPage and lastPage, and an ArrayList of UserRelationData rows, each a flat set of
 * string and int fields. Every member is a plain field with a getter and setter, and nothing
 * validates ranges, so a pageNumber beyond totalPage or a negative totalRow is kept exactly as
 * set. The list getter hands back the stored ArrayList itself, so a caller that adds or removes
 * rows changes this bean.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.ArrayList;

public class UserRelationBean implements Serializable {

    /**
     * lastPage and firstPage are independent booleans; no code here derives them from pageNumber
     * and totalPage, so a one-page result has both true only if whoever fills the bean sets both.
     */
    private boolean lastPage;
    private boolean firstPage;
    private int pageNumber;
    private int pageSize;
    private int totalPage;
    private int totalRow;
    /**
     * Stays null until setList is called, so getList can return null as well as an empty list;
     * check for null before iterating.
     */
    private ArrayList<UserRelationData> list;

    /**
     * Non-static inner class: each row keeps a hidden reference to an enclosing UserRelationBean,
     * so creating one with new needs an outer instance (outerBean.new UserRelationData()), and
     * Java serialization of a row also writes that enclosing bean.
     */
    public class UserRelationData implements Serializable {
        private String avatar;
        private int userId;
        /**
         * isAssistant, isCertifiedTeacher and isVip are ints rather than booleans; the getters
         * return the raw number and nothing here maps it to true or false, so callers must agree
         * among themselves on which values count.
         */
        private int isAssistant;
        private String levels;
        private String nickname;
        /**
         * Field names are kept as written, underscores included; with a mapper that matches JSON
         * keys to field names, such as the Gson used by GsonRequest, renaming one would leave it
         * unfilled.
         */
        private int identity_type;
        private String second_category;
        private String college_name;
        private String major_name;
        private int dynamicCount;
        private int status;
        private int isCertifiedTeacher;
        private int isVip;

        public String getAvatar() {
            return avatar;
        }

        public int getUserId() {
            return userId;
        }

        public int getIsAssistant() {
            return isAssistant;
        }

        public String getLevels() {
            return levels;
        }

        public String getNickname() {
            return nickname;
        }

        public int getIdentity_type() {
            return identity_type;
        }

        public String getSecond_category() {
            return second_category;
        }

        public String getCollege_name() {
            return college_name;
        }

        public String getMajor_name() {
            return major_name;
        }

        public int getDynamicCount() {
            return dynamicCount;
        }

        public int getStatus() {
            return status;
        }

        public int getIsCertifiedTeacher() {
            return isCertifiedTeacher;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setIsAssistant(int isAssistant) {
            this.isAssistant = isAssistant;
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setIdentity_type(int identity_type) {
            this.identity_type = identity_type;
        }

        public void setSecond_category(String second_category) {
            this.second_category = second_category;
        }

        public void setCollege_name(String college_name) {
            this.college_name = college_name;
        }

        public void setMajor_name(String major_name) {
            this.major_name = major_name;
        }

        public void setDynamicCount(int dynamicCount) {
            this.dynamicCount = dynamicCount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setIsCertifiedTeacher(int isCertifiedTeacher) {
            this.isCertifiedTeacher = isCertifiedTeacher;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public ArrayList<UserRelationData> getList() {
        return list;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public void setList(ArrayList<UserRelationData> list) {
        this.list = list;
    }
}
