/*
 * Holds the fields of one question bank as plain values, each with a getter and a setter and no
 * checking or computing of its own. It extends CheckOrderBean.BaseBean and is Serializable, so
 * every field here travels with the object when it is serialized. Int fields start at 0 and String
 * fields at null until a setter runs, so a 0 read back can be a real zero or a value that was
 * never set.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * Function:题库信息
 */

public class PackageInfo extends CheckOrderBean.BaseBean implements Serializable {

    /**
     * Field names keep their snake_case form and each accessor pair repeats it, as in
     * getCategory_id and setCategory_id, so renaming a field without its accessors leaves the two
     * out of step.
     */
    private int category_id;
    private String cover_img;
    private String create_time;
    private int id;
    private int integral;
    private int recommend;
    private int share_num;
    private int sort;
    private int status;
    /**
     * This field and the next one are read and written by the accessor pairs placed after the main
     * block of setters, not beside the other getters.
     */
    private int testitemsCount; // 做过试题数
    private int testitemsEssenceCount; // 做过精选试题数
    private String title;
    private int user_id;
    private int weight;
    /**
     * Stored as given, with no format check; setVideo_cover_image accepts null and leaves the
     * field null, the same as an object where it was never set.
     */
    private String video_cover_image; //标题上方的图片链接

    public int getCategory_id() {
        return category_id;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public int getRecommend() {
        return recommend;
    }

    public int getShare_num() {
        return share_num;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getWeight() {
        return weight;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getTestitemsCount() {
        return testitemsCount;
    }

    public void setTestitemsCount(int testitemsCount) {
        this.testitemsCount = testitemsCount;
    }

    public int getTestitemsEssenceCount() {
        return testitemsEssenceCount;
    }

    public void setTestitemsEssenceCount(int testitemsEssenceCount) {
        this.testitemsEssenceCount = testitemsEssenceCount;
    }

    public String getVideo_cover_image() {
        return video_cover_image;
    }

    public void setVideo_cover_image(String video_cover_image) {
        this.video_cover_image = video_cover_image;
    }
}
