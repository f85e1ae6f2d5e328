/*
 * Mutable carrier for one article or card being published, filled in through setters. Being
 * Serializable, it can be put into Intent extras or a Bundle. Categories, tags, images and
 * questions are kept as strings, and list forms sit alongside them for questions, image files and
 * card images.
 */
package com.cybevel.yidian.data;

import com.cybevel.cloudinstitute.data.FileWidthHeightData;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the publish screens hand to ArticleApi.publishArticle: articleCardType 0 is an article,
 * 3 a card; status is the draft or submit state.
 */
public class DeliverPublishArticle implements Serializable {
    /**
     * id, star and authority have getters but no setters, so they stay 0 unless restored from a
     * serialized copy.
     */
    private int id;
    private int star;
    private int authority;
    private int topCategoryId;
    private int articleCardType;
    private int type;
    private int status;
    private String title;
    private String content;
    /**
     * lore has only a getter here, so it is null unless restored from a serialized copy.
     */
    private String lore;
    /**
     * All images are held as one string, and fileDataList holds the per-file data separately.
     */
    private String imgs;
    private String tagsGroups;
    private String categoryIds;
    /**
     * questions is a single string, while questionList holds the structured entries. Each is set
     * on its own, and nothing here keeps the two in step.
     */
    private String questions;
    /**
     * Serializing this object succeeds only if QuestionListBean, FileWidthHeightData and
     * LocalMediaSerial are Serializable as well.
     */
    private List<EditArticleData.DataBean.QuestionListBean> questionList;
    private List<FileWidthHeightData> fileDataList;
    /**
     * The card image as one string; cardImgList holds the LocalMediaSerial entries for the card.
     */
    private String cardImg;
    /**
     * Declared as ArrayList, a concrete Serializable list type, rather than as List.
     */
    private ArrayList<LocalMediaSerial> cardImgList;

    public int getId() {
        return id;
    }

    public int getStar() {
        return star;
    }

    public int getAuthority() {
        return authority;
    }

    public int getTopCategoryId() {
        return topCategoryId;
    }

    public void setTopCategoryId(int topCategoryId) {
        this.topCategoryId = topCategoryId;
    }

    public int getArticleCardType() {
        return articleCardType;
    }

    public void setArticleCardType(int articleCardType) {
        this.articleCardType = articleCardType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLore() {
        return lore;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getTagsGroups() {
        return tagsGroups;
    }

    public void setTagsGroups(String tagsGroups) {
        this.tagsGroups = tagsGroups;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public List<EditArticleData.DataBean.QuestionListBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<EditArticleData.DataBean.QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    public List<FileWidthHeightData> getFileDataList() {
        return fileDataList;
    }

    public void setFileDataList(List<FileWidthHeightData> fileDataList) {
        this.fileDataList = fileDataList;
    }

    public String getCardImg() {
        return cardImg;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public ArrayList<LocalMediaSerial> getCardImgList() {
        return cardImgList;
    }

    public void setCardImgList(ArrayList<LocalMediaSerial> cardImgList) {
        this.cardImgList = cardImgList;
    }
}
