/*
 * Opens the knowledge-card writing screen on an existing card. The card id from the intent becomes
 * the stored id that saves use. The card is then loaded, and its text, cover picture and category,
 * tag and question choices are put back into the form before the publish state is refreshed.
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
import com.luck.picture.lib.entity.LocalMedia;

/**
 * 编辑知识卡片：写卡片页面载入已有卡片（内容和封面），保存和发表都更新这张卡片。
 */
public class EditCardActivity extends PublishCardActivity {

    /**
     * Id of the card being edited; 0 when the intent carries none, and that 0 is stored too.
     */
    private int articleId;

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        articleId = getIntent().getIntExtra("articleId", 0);
        // ArticleApi sends the stored id when the draft has none, so saves update this card.
        SharedPrefsHelper.putInt(this, "saveArticleId", articleId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on articleId being set by readIntentExtras before this point. A failed load only
        // shows a toast and leaves the form empty.
        publishPresenter.loadEditArticle(articleId, new ArticleApi.EditArticleCallback() {
            @Override
            public void onSuccess(@NonNull EditArticleData data) {
                EditArticleData.DataBean card = data.getData();
                // Skipped when the screen is already gone or the server sent no card body.
                if (!ActivityStateUtil.isActivityAlive(EditCardActivity.this) || card == null) {
                    return;
                }
                if (!StringUtil.isEmpty(card.getContent())) {
                    // The card text goes into tagEditText; an empty text leaves the field as it
                    // is.
                    tagEditText.setText(card.getContent());
                }
                // The card image is the cover; it is already uploaded, so saving sends it as is.
                String cover = card.getImgs();
                if (!StringUtil.isEmpty(cover)) {
                    coverPath = cover;
                    deliverArticle.setCardImg(cover);
                    // The remote cover path is wrapped in a LocalMedia so that the picture grid
                    // shows it as the single selected image. It replaces any earlier selection.
                    LocalMedia media = new LocalMedia();
                    media.setPath(cover);
                    selectedMedia.clear();
                    selectedMedia.add(media);
                    imageAdapter.setMediaList(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                }
                // The top category is set only when it is positive; the category, tag and question
                // lists are copied even when empty.
                if (card.getTopCategoryId() > 0) {
                    deliverArticle.setTopCategoryId(card.getTopCategoryId());
                }
                deliverArticle.setCategoryIds(card.getCategoryIds());
                deliverArticle.setTagsGroups(card.getTagsGroups());
                deliverArticle.setQuestionList(card.getQuestionList());
                updatePublishState();
            }

            @Override
            public void onError() {
                if (ActivityStateUtil.isActivityAlive(EditCardActivity.this)) {
                    ToastUtils.showToast(EditCardActivity.this, "获取卡片失败");
                }
            }
        });
    }

    @Override
    protected String getPublishTitle() {
        return "编辑知识卡片";
    }
}
