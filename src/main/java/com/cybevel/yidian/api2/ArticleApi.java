/*
 * Wraps the article HTTP calls: loading an article for editing, publishing it and posting an
 * answer, plus a static helper that turns a JSON question list into the beans the edit screen
 * uses. Each request method builds an HttpParamsMap with the current user id from BaseApplication
 * and sends it through HttpUtil. It then reports to a caller-supplied callback, where a response
 * code of 1 counts as success and a null body, another code or a VolleyError counts as failure.
 * publishArticle keeps state between calls in the "saveArticleId" shared preference: it falls back
 * to that id when the draft has none and rewrites it from every non-null response, so repeated
 * saves of a new article reuse the id the server returned.
 */
package com.cybevel.yidian.api2;

import android.content.Context;
import android.support.annotation.NonNull;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.ContentFilter;
import com.cybevel.cloudinstitute.util.HtmlImageUtil;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.AddAnswerBean;
import com.cybevel.yidian.data.AddSubjectOptionData;
import com.cybevel.yidian.data.DeliverPublishArticle;
import com.cybevel.yidian.data.EditArticleData;
import com.cybevel.yidian.data.PublishArticleSuccessData;
import com.cybevel.yidian.data.SubjectQuestionData;
import com.cybevel.yidian.event.ClickEvent;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class ArticleApi {

    /**
     * Requests the article with the given id for the current user. onSuccess receives the parsed
     * body only when it is non-null and its code is 1; every other outcome ends in onError.
     */
    public void loadEditArticle(int articleId, EditArticleCallback callback) {
        HttpParamsMap params = new HttpParamsMap();
        params.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        params.put("id", String.valueOf(articleId));

        HttpUtil.get(ApiEndpoints.substanceFindUrl, params, new HttpUtil.ResponseCallback<EditArticleData>() {
            public void onResponse(EditArticleData t) {
                if (t != null && 1 == t.getCode()) {
                    callback.onSuccess(t);
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError();
            }
        });
    }

    /**
     * Result of loadEditArticle; each response ends in one of these, and onSuccess always gets a
     * non-null bean.
     */
    public interface EditArticleCallback {
        void onSuccess(@NonNull EditArticleData data);

        void onError();
    }

    /**
     * Posts the article described by data as a save or publish. id, star, authority,
     * topCategoryId, status, userId and type are always sent; the text fields are sent only when
     * non-empty.
     */
    public void publishArticle(@NonNull DeliverPublishArticle data, PublishArticleCallback callback) {
        Context context = BaseApplication.getInstance();
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap params = new HttpParamsMap();
        int id = data.getId();
        // A draft with id 0 or below takes the id stored from the last publish response, so the
        // request targets that same article; 0 is sent when nothing is stored.
        if (id <= 0) {
            id = SharedPrefsHelper.getInt(context, "saveArticleId", 0);
        }

        int star = data.getStar();
        int authority = data.getAuthority();
        int topCategoryId = data.getTopCategoryId();
        int articleCardType = data.getArticleCardType();
        String typeStr = "";
        // Either branch yields the decimal text of the card type, for example 3 gives "3" and -1
        // gives "-1".
        if (articleCardType > 0) {
            typeStr = String.valueOf(articleCardType);
        } else {
            typeStr += articleCardType;
        }

        params.put("type", typeStr);
        int status = data.getStatus();
        params.put("id", String.valueOf(id));
        params.put("star", String.valueOf(star));
        params.put("authority", String.valueOf(authority));
        params.put("topCategoryId", String.valueOf(topCategoryId));
        params.put("status", String.valueOf(status));
        params.put("userId", String.valueOf(userId));
        String arctileTitle = data.getTitle();
        String content = data.getContent();
        String lore = data.getLore();
        String imgs = data.getImgs();
        String tagsGroups = data.getTagsGroups();
        String categoryIds = data.getCategoryIds();
        String questions = data.getQuestions();
        List<EditArticleData.DataBean.QuestionListBean> questionList = data.getQuestionList();
        // Title, content and questions pass through ContentFilter before sending, while lore,
        // imgs, tagsGroups and categoryIds are sent as given.
        if (!StringUtil.isEmpty(arctileTitle)) {
            params.put("title", String.valueOf(ContentFilter.filter(arctileTitle)));
        }

        if (!StringUtil.isEmpty(content)) {
            params.put("content", ContentFilter.filter(content));
        }

        if (!StringUtil.isEmpty(lore)) {
            params.put("lore", lore);
        }

        // Only card types 0 and 3 send imgs. Type 0 sends the given imgs string, or, when that is
        // empty, the paths joined from the uploaded file list. Type 3 sends the card image, or an
        // empty string. Any other type sends no imgs field.
        if (articleCardType == 0) {
            if (!StringUtil.isEmpty(imgs)) {
                params.put("imgs", imgs);
            } else {
                ArrayList fileDataList = (ArrayList) data.getFileDataList();
                imgs = HtmlImageUtil.joinImagePaths(fileDataList);
                params.put("imgs", imgs);
            }
        } else if (articleCardType == 3) {
            String cardImg = data.getCardImg();
            if (StringUtil.isEmpty(cardImg)) {
                cardImg = "";
                params.put("imgs", cardImg);
            } else {
                params.put("imgs", cardImg);
            }
        }

        if (!StringUtil.isEmpty(tagsGroups)) {
            params.put("tagsGroups", tagsGroups);
        }

        if (!StringUtil.isEmpty(categoryIds)) {
            params.put("categoryIds", categoryIds);
        }

        if (!StringUtil.isEmpty(questions)) {
            params.put("questions", ContentFilter.filter(questions));
        }

        HttpUtil.post(ApiEndpoints.substancePostUrl, params, new HttpUtil.ResponseCallback<PublishArticleSuccessData>() {
            public void onResponse(PublishArticleSuccessData t) {
                if (t != null) {
                    int code = t.getCode();
                    PublishArticleSuccessData.DataBean data = t.getData();
                    int id = 0;
                    if (data != null) {
                        id = data.getId();
                    }

                    Context context = BaseApplication.getInstance();
                    // The stored id is rewritten from every non-null response, even one whose code
                    // is not 1. A positive returned id is kept for the next publish; anything else
                    // resets it to 0, so the next call without an id sends 0.
                    if (id > 0) {
                        SharedPrefsHelper.putInt(context, "saveArticleId", id);
                    } else {
                        SharedPrefsHelper.putInt(context, "saveArticleId", 0);
                    }

                    if (1 == code) {
                        callback.onSuccess();
                        // status is the value captured from the request. Status 1 also posts a
                        // ClickEvent on the default EventBus after onSuccess; other statuses only
                        // notify the caller.
                        if (status == 1) {
                            EventBus.getDefault().post(new ClickEvent());
                        }
                    } else {
                        callback.onError();
                    }
                } else {
                    callback.onError();
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError();
            }
        });
    }

    /** 发布文章回调 */
    public interface PublishArticleCallback {
        void onSuccess();

        void onError();
    }


    /**
     * Converts a JSON array of SubjectQuestionData into QuestionListBean objects, copying title,
     * answerValue and type. Each question's opts field is itself a JSON array string, which is
     * parsed into OptsBean items. An empty input or a JSON null gives an empty list, and malformed
     * JSON makes Gson throw.
     */
    public static List<EditArticleData.DataBean.QuestionListBean> parseQuestionList(String questionListStr) {
        Gson gson = new Gson();
        List<EditArticleData.DataBean.QuestionListBean> questionList = new ArrayList<>();
        if (StringUtil.isEmpty(questionListStr)) {
            return questionList;
        }

        ArrayList<SubjectQuestionData> uploadQuestionList = gson.fromJson(questionListStr, new TypeToken
                <List<SubjectQuestionData>>() {
        }.getType());
        if (uploadQuestionList == null) {
            return questionList;
        }

        int size = uploadQuestionList.size();
        for (int i = 0; i < size; i++) {
            SubjectQuestionData uploadQuestion = uploadQuestionList.get(i);
            String title = uploadQuestion.getTitle();
            String answerValue = uploadQuestion.getAnswerValue();
            int type = uploadQuestion.getType();
            String opts = uploadQuestion.getOpts();
            EditArticleData.DataBean.QuestionListBean question = new EditArticleData.DataBean.QuestionListBean();
            question.setTitle(title);
            question.setAnswerValue(answerValue);
            question.setType(type);
            // optsList stays null when opts is empty, which gives the question an empty option
            // list rather than a null one.
            ArrayList<AddSubjectOptionData> optsList = null;
            if (!StringUtil.isEmpty(opts)) {
                optsList = gson.fromJson(opts, new TypeToken<ArrayList<AddSubjectOptionData>>() {
                }.getType());
            }

            ArrayList<EditArticleData.DataBean.QuestionListBean.OptsBean> optsBeans = new ArrayList<>();
            if (optsList != null) {
                int size1 = optsList.size();
                for (int j = 0; j < size1; j++) {
                    AddSubjectOptionData addSubjectOptionData = optsList.get(j);
                    // Null entries, such as those from [null], are skipped. A label becomes the
                    // option's value and the content becomes its title, and an empty label or
                    // content leaves that field unset.
                    if (addSubjectOptionData == null) {
                        continue;
                    }

                    String subjectLabel = addSubjectOptionData.getSubjectLabel();
                    String subjectContent = addSubjectOptionData.getSubjectContent();
                    EditArticleData.DataBean.QuestionListBean.OptsBean optsBean = new EditArticleData
                            .DataBean.QuestionListBean.OptsBean();
                    if (!StringUtil.isEmpty(subjectLabel)) {
                        optsBean.setValue(subjectLabel);
                    }

                    if (!StringUtil.isEmpty(subjectContent)) {
                        optsBean.setTitle(subjectContent);
                    }

                    optsBeans.add(optsBean);
                }
            }

            question.setOpts(optsBeans);
            questionList.add(question);
        }

        return questionList;
    }

    /**
     * Posts an answer to the item whose id is sent as askId; content is filtered, and content and
     * img are left out when empty. Only code 1 with a non-null data object counts as success; a
     * null body, another code or missing data all reach onError.
     */
    public static void addAnswer(int articleId, String content, String img, AddAnswerCallback
            callback) { //回复
        HttpParamsMap params = new HttpParamsMap();
        int userId = BaseApplication.getInstance().getUserId();
        params.put("userId", String.valueOf(userId));
        params.put("askId", String.valueOf(articleId));
        if (!StringUtil.isEmpty(content)) {
            params.put("content", ContentFilter.filter(content));
        }

        if (!StringUtil.isEmpty(img)) {
            params.put("img", img);
        }

        HttpUtil.post(ApiEndpoints.askAddAnswerUrl, params, new HttpUtil.ResponseCallback<AddAnswerBean>() {
            public void onResponse(AddAnswerBean t) {
                if (t != null) {
                    int code = t.getCode();
                    if (1 == code) {
                        AddAnswerBean.AddAnswer data = t.getData();
                        if (data != null) {
                            callback.onSuccess(data);
                            return;
                        }
                    }
                }
                callback.onError();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError();
            }
        });
    }

    public interface AddAnswerCallback {
        void onSuccess(@NonNull AddAnswerBean.AddAnswer addAnswer);

        void onError();
    }
}
