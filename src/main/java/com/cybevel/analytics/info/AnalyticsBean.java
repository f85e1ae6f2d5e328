/*
 * Plain entity read and written by AnalyticsBeanDao. Its all-arguments constructor takes the
 * fields in column order, which readEntity relies on. The setters let the DAO refill an existing
 * bean from a cursor row.
 */
package com.cybevel.analytics.info;

/**
 * A finished page record (time on a page) kept in the analytics database until it is uploaded.
 */
public class AnalyticsBean {

    /**
     * Boxed, so a new bean has no id (null) until an insert assigns the row id.
     */
    private Long id;
    private String pageId;
    private String value;
    private String valueId;
    private String userId;
    private String categoryId;
    /**
     * Primitive, so it is never null; it is stored in a NOT NULL column and is 0 when never set.
     */
    private long startMillis;
    private long duration;
    /**
     * Text form of the start time; nothing here checks it against startMillis.
     */
    private String startTime;
    private String endTime;

    public AnalyticsBean() {
    }

    /**
     * The argument order must match readEntity, which passes cursor columns 0 to 9 by position.
     * Swapping two String parameters would still compile but would mix up the fields.
     */
    public AnalyticsBean(Long id, String pageId, String value, String valueId, String userId, String categoryId, long startMillis, long duration, String startTime, String endTime) {
        this.id = id;
        this.pageId = pageId;
        this.value = value;
        this.valueId = valueId;
        this.userId = userId;
        this.categoryId = categoryId;
        this.startMillis = startMillis;
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public long getStartMillis() {
        return startMillis;
    }

    public void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
