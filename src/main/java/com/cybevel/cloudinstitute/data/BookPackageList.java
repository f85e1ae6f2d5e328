/*
 * Carries one package record: scalar fields, the chapters it groups and a collect count, read and
 * written through plain getters and setters with no checks or derived state. It extends Base and
 * is Serializable, so every field here is part of its serialized form. The setters store what they
 * are given directly, and toString prints every field, including the list's own toString output.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

public class BookPackageList extends Base implements Serializable {
    private int id;
    private String title;
    private int sort;
    private int shop_id;
    private int status;
    private String description;
    private int book_id;
    private String create_time;
    private int category_id;
    /**
     * Null until setChapterList is called; the getter returns this same list object, so changes
     * made through it are seen by this instance.
     */
    private List<Chapter> chapterList;
    /**
     * Defaults to 0 until set; nothing here keeps it in step with chapterList or any other field.
     */
    private int countCollect;

    public int getBook_id() {
        return book_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public List<Chapter> getChapterList() {
        return chapterList;
    }

    public int getCountCollect() {
        return countCollect;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getShop_id() {
        return shop_id;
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

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setChapterList(List<Chapter> chapterList) {
        this.chapterList = chapterList;
    }

    public void setCountCollect(int countCollect) {
        this.countCollect = countCollect;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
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

    /**
     * Output has the form BookPackageList{id=.., title='..', ...}, with the three String fields in
     * single quotes; a null String prints as 'null' inside the quotes, and a null chapterList
     * prints as null.
     */
    @Override
    public String toString() {
        return "BookPackageList{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", sort=" + sort +
                ", shop_id=" + shop_id +
                ", status=" + status +
                ", description='" + description + '\'' +
                ", book_id=" + book_id +
                ", create_time='" + create_time + '\'' +
                ", category_id=" + category_id +
                ", chapterList=" + chapterList +
                ", countCollect=" + countCollect +
                '}';
    }
}
