/*
 * Starts the article composer from intent extras and, instead of publishing directly, passes the
 * title and content to AddSubjectActivity through goToAddSubject. A card type of 3 changes the
 * content hint and the page title.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Intent;

import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.data.DeliverPublishArticle;

public class PublishArticleActivity extends PublishArticleBaseActivity {
    private int articleCardType;

    @Override
    protected void readIntentExtras() {
        // Builds a fresh DeliverPublishArticle before the base initComponents runs, which reads
        // the card type from it. Type, top category, category ids and tag groups are set only when
        // present: type above -1, id above 0, and non-empty strings.
        Intent intent = getIntent();
        if (intent != null) {
            int articleContentType = intent.getIntExtra("articleContentType", -1);
            String categoryIds = intent.getStringExtra("categoryIds");
            int topCategoryId = intent.getIntExtra("topCategoryId", -1);
            String tagsGroups = intent.getStringExtra("tagsGroups");
            articleCardType = intent.getIntExtra("articleCardType", 0);
            deliverArticle = new DeliverPublishArticle();
            deliverArticle.setArticleCardType(articleCardType);
            deliverArticle.setImgs("");
            if (articleContentType > -1) {
                deliverArticle.setType(articleContentType);
            }
            deliverArticle.setArticleCardType(articleCardType);
            if (topCategoryId > 0) {
                deliverArticle.setTopCategoryId(topCategoryId);
            }
            if (StringUtil.isEmpty(categoryIds)) {
            } else {
                deliverArticle.setCategoryIds(categoryIds);
            }
            if (StringUtil.isEmpty(tagsGroups)) {
            } else {
                deliverArticle.setTagsGroups(tagsGroups);
            }
        }
    }

    @Override
    protected void onPublishClicked() {
        // Publishing goes through the subject picker, which receives the article as an intent
        // extra.
        goToAddSubject();
    }

    @Override
    protected String getContentHint() {
        if (articleCardType == 3) {
            return "请输入内容，建议150字以内...";
        } else {
            return super.getContentHint();
        }
    }

    @Override
    protected String getPublishTitle() {
        if (articleCardType == 3) {
            return "写知识卡片";
        } else {
            return super.getPublishTitle();
        }
    }

}
