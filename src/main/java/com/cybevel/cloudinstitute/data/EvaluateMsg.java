/*
 * Holds one page of evaluation messages: paging flags and counters plus a list of EvaluateMsgBean
 * entries, each carrying a comment's text, author details and counters. The paging fields are
 * stored as given and none is derived from another. The paging part has the same shape as
 * DoExameListBean.DataBean, but this class is not Serializable, and its entry class is an inner
 * class, not a static nested one.
 */
package com.cybevel.cloudinstitute.data;

import java.util.List;

public class EvaluateMsg {

    private boolean firstPage;
    private boolean lastPage;
    private int pageNumber;
    private int pageSize;
    private int totalPage;
    private int totalRow;

    /**
     * Null until setList is called; the setter keeps the given reference, null included, without
     * copying it.
     */
    private List<EvaluateMsgBean> list;

    public boolean isFirstPage() {
        return firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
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

    public List<EvaluateMsgBean> getList() {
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

    public void setList(List<EvaluateMsgBean> list) {
        this.list = list;
    }

    /**
     * Inner (non-static) class: each instance belongs to an enclosing EvaluateMsg and is created
     * as outer.new EvaluateMsgBean(), so it cannot be constructed without an EvaluateMsg instance.
     * Every entry also holds a hidden reference to that enclosing object, which keeps the whole
     * page reachable as long as any one entry is.
     */
    public class EvaluateMsgBean {
        private String avatar;
        private String content;
        private String create_time;
        private int group_buying_id;
        private int id;
        /**
         * These flag-like fields are ints, not booleans, and nothing here restricts their values,
         * so a check must compare against the exact values the data uses.
         */
        private int isAssistant;
        private int isCertifiedTeacher;
        private int isVip;
        /**
         * is_top_count and top_count are separate fields, and no code here links one to the other.
         */
        private int is_private;
        private int is_top_count;
        private int level;
        private String nick_name;
        private int status;
        private int testpaper_id;
        private int top_count;
        private int user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getGroup_buying_id() {
            return group_buying_id;
        }

        public int getId() {
            return id;
        }

        public int getIsAssistant() {
            return isAssistant;
        }

        public int getIsCertifiedTeacher() {
            return isCertifiedTeacher;
        }

        public int getIsVip() {
            return isVip;
        }

        public int getIs_private() {
            return is_private;
        }

        public int getIs_top_count() {
            return is_top_count;
        }

        public int getLevel() {
            return level;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getStatus() {
            return status;
        }

        public int getTestpaper_id() {
            return testpaper_id;
        }

        public int getTop_count() {
            return top_count;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setGroup_buying_id(int group_buying_id) {
            this.group_buying_id = group_buying_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsAssistant(int isAssistant) {
            this.isAssistant = isAssistant;
        }

        public void setIsCertifiedTeacher(int isCertifiedTeacher) {
            this.isCertifiedTeacher = isCertifiedTeacher;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setIs_private(int is_private) {
            this.is_private = is_private;
        }

        public void setIs_top_count(int is_top_count) {
            this.is_top_count = is_top_count;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTestpaper_id(int testpaper_id) {
            this.testpaper_id = testpaper_id;
        }

        public void setTop_count(int top_count) {
            this.top_count = top_count;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
