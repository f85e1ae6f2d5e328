/*
 * Holds the request parameters for one page of a question's details: a refresh flag, the ask id,
 * the page number and an optional begin time.
 */
package com.cybevel.cloudinstitute.data;

public class DeliverQuestionDetail {
    private boolean flag_refresh;
    private int askId;
    private int page;
    private String beginTime;

    /**
     * Leaves beginTime null until setBeginTime is called; the four-argument form sets it directly.
     */
    public DeliverQuestionDetail(boolean flag_refresh, int askId, int page) {
        this.flag_refresh = flag_refresh;
        this.askId = askId;
        this.page = page;
    }

    public DeliverQuestionDetail(boolean flag_refresh, int askId, int page, String beginTime) {
        this.flag_refresh = flag_refresh;
        this.askId = askId;
        this.page = page;
        this.beginTime = beginTime;
    }

    public int getAskId() {
        return askId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getPage() {
        return page;
    }

    public boolean isFlag_refresh() {
        return flag_refresh;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setFlag_refresh(boolean flag_refresh) {
        this.flag_refresh = flag_refresh;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Wraps beginTime in single quotes, so an unset time prints as 'null'; for example new
     * DeliverQuestionDetail(true, 5, 2) gives DeliverQuestionDetail{flag_refresh=true, askId=5,
     * page=2, beginTime='null'}.
     */
    @Override
    public String toString() {
        return "DeliverQuestionDetail{" +
                "flag_refresh=" + flag_refresh +
                ", askId=" + askId +
                ", page=" + page +
                ", beginTime='" + beginTime + '\'' +
                '}';
    }
}
