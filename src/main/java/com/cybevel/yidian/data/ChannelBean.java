/*
 * Channel record with a nullable Long dbId beside the int id, name, sort, user id and a disable
 * flag, plus a copy method.
 */
package com.cybevel.yidian.data;

public class ChannelBean {

    /**
     * Long rather than int, so it can be null; the no-argument constructor and clone leave it
     * null.
     */
    private Long dbId;
    /**
     * id : 7
     * name : 科学
     * sort : 7
     * userId : 6
     */

    private int id;
    private String name;
    private int sort;
    private int userId;
    private boolean disable;


    public ChannelBean() {

    }

    /**
     * disable is not a parameter and starts false.
     */
    public ChannelBean(Long dbId, int id, String name, int sort, int userId) {
        this.dbId = dbId;
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.userId = userId;
    }

    /**
     * Builds a fresh bean field by field without calling super.clone. dbId is not copied, so a
     * clone of a bean with dbId 3 has dbId null.
     */
    @Override
    public ChannelBean clone() {
        ChannelBean bean = new ChannelBean();
        bean.setUserId(this.getUserId());
        bean.setName(this.getName());
        bean.setSort(this.getSort());
        bean.setDisable(this.isDisable());
        bean.setId(this.getId());

        return bean;
    }

    public Long getDbId() {
        return dbId;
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

    public int getUserId() {
        return userId;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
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

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Leaves out dbId and disable.
     */
    @Override
    public String toString() {
        return "ChannelBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", sort=" + sort +
                ", userId=" + userId +
                '}';
    }
}
