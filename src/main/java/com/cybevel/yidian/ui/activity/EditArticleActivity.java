/*
 * Opens the publish-article screen on an existing article. It takes the article id from the intent
 * and stores it as the id that later saves use. It then loads the article and puts its title, rich
 * text and category, tag and question choices back into the form before refreshing the publish
 * state.
 */
package com.cybevel.yidian.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.yidian.api2.ArticleApi;
import com.cybevel.yidian.data.EditArticleData;

/**
 * 编辑文章：发文章页面载入已有文章（substanceFindUrl），保存和发表都更新这篇文章。
 */
public class EditArticleActivity extends PublishArticleActivity {

    /**
     * Id of the article being edited; 0 when the intent carries none, and that 0 is stored as
     * well.
     */
    private int articleId;

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        articleId = getIntent().getIntExtra("articleId", 0);
        // ArticleApi sends the stored id when the draft has none, so saves update this article.
        SharedPrefsHelper.putInt(this, "saveArticleId", articleId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on articleId having been set by readIntentExtras before this point. A failed load
        // only shows a toast and leaves the editor empty.
        publishPresenter.loadEditArticle(articleId, new ArticleApi.EditArticleCallback() {
            @Override
            public void onSuccess(@NonNull EditArticleData data) {
                EditArticleData.DataBean article = data.getData();
                // The callback may arrive after the screen has closed, so a dead activity or an
                // empty payload leaves every view untouched.
                if (!ActivityStateUtil.isActivityAlive(EditArticleActivity.this) || article == null) {
                    return;
                }
                // An empty title or content keeps whatever the editor already shows rather than
                // clearing it.
                if (!StringUtil.isEmpty(article.getTitle())) {
                    titleEditText.setText(article.getTitle());
                }
                if (!StringUtil.isEmpty(article.getContent())) {
                    areEditor.fromHtml(article.getContent());
                }
                // A top category of 0 or below counts as unset, while the category, tag and
                // question lists are copied as they come.
                if (article.getTopCategoryId() > 0) {
                    deliverArticle.setTopCategoryId(article.getTopCategoryId());
                }
                deliverArticle.setCategoryIds(article.getCategoryIds());
                deliverArticle.setTagsGroups(article.getTagsGroups());
                deliverArticle.setQuestionList(article.getQuestionList());
                updatePublishState();
            }

            @Override
            public void onError() {
                if (ActivityStateUtil.isActivityAlive(EditArticleActivity.this)) {
                    ToastUtils.showToast(EditArticleActivity.this, "获取文章失败");
                }
            }
        });
    }

    @Override
    protected String getPublishTitle() {
        return "编辑文章";
    }
}
