/*
 * Maps activities to analytics page ids, with each class reduced to its simple name as the key so
 * a running Activity can be looked up by its runtime class. The constructor fills every entry
 * through the Class overload of put, and get(Activity) applies the same reduction to the
 * instance's class, so both sides must use the same key form. An activity that is not listed gets
 * null.
 */
package com.cybevel.cloudinstitute.util.analysis;

import android.app.Activity;

import com.cybevel.cloudinstitute.ui.activity.AboutUs;
import com.cybevel.cloudinstitute.ui.activity.ContactUsActivity;
import com.cybevel.cloudinstitute.ui.activity.FeadActivity;
import com.cybevel.cloudinstitute.ui.activity.MemberInfoActivity;
import com.cybevel.cloudinstitute.ui.activity.NewDynamicActivity;
import com.cybevel.cloudinstitute.ui.activity.QRCodeActivity;
import com.cybevel.cloudinstitute.ui.activity.SharePrizeActivity;
import com.cybevel.cloudinstitute.ui.activity.UserHomeActivity;
import com.cybevel.yidian.ui.activity.AddSubjectActivity;
import com.cybevel.yidian.ui.activity.ArticleActivity;
import com.cybevel.yidian.ui.activity.ArticleManageActivity;
import com.cybevel.yidian.ui.activity.AskManageActivity;
import com.cybevel.yidian.ui.activity.EditArticleActivity;
import com.cybevel.yidian.ui.activity.ExploreActivity;
import com.cybevel.yidian.ui.activity.ExploreDetailActivity;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.ui.activity.PersonalAnswerActivity;
import com.cybevel.yidian.ui.activity.PublishAnswerQuestionActivity;
import com.cybevel.yidian.ui.activity.PublishArticleActivity;
import com.cybevel.yidian.ui.activity.SelectArticleCategory;
import com.cybevel.yidian.ui.activity.SelectContentLabelActivity;
import com.cybevel.yidian.ui.activity.YDXXCollectActivity;
import com.cybevel.yidian.ui.activity.YidianArticleDetailActivity;
import com.cybevel.yidian.ui.activity.YidianAskActivity;
import com.cybevel.yidian.ui.activity.YidianAttentionToPrizeActivity;
import com.cybevel.yidian.ui.activity.YidianChallengeActivity;
import com.cybevel.yidian.ui.activity.YidianKnowledgeActivity;
import com.cybevel.yidian.ui.activity.YidianMainActivity;
import com.cybevel.yidian.ui.activity.YidianPariseListActivity;
import com.cybevel.yidian.ui.activity.YidianQuesAnswerDetailsActivity;
import com.cybevel.yidian.ui.activity.YidianQuesAnswerSearchActivity;
import com.cybevel.yidian.ui.activity.YidianQuesAnswerTotalActivity;
import com.cybevel.yidian.ui.activity.YidianSearchActivity;

import java.util.HashMap;

/**
 * Extends HashMap<String, String> directly, so callers can still use the inherited get(Object) and
 * put(String, String) with a simple class name string as the key.
 */
public class AnalysisPageMap extends HashMap<String, String> {
    /**
     * Order matters only for classes that share a simple name: a later put replaces the earlier
     * value under the same key.
     */
    public AnalysisPageMap() {
        put(FeadActivity.class, "page_bkt_mine_feedback");
        put(QRCodeActivity.class, "page_bkt_mine_qrcode");
        put(MemberInfoActivity.class, "page_bkt_mine_account_settings");
        put(UserHomeActivity.class, "page_bkt_user_home");
        put(SharePrizeActivity.class, "page_bkt_mine_share_a_prize");
        put(ContactUsActivity.class, "page_bkt_mine_contact_us");
        put(AboutUs.class, "page_bkt_mine_about_us");
        put(NewDynamicActivity.class, "page_yidian_new_dynamic");
        put(YidianMainActivity.class, "page_yidian_home");
        put(AddSubjectActivity.class, "page_yidian_add_subject");
        put(ArticleActivity.class, "page_yidian_user_article_list");
        put(ArticleManageActivity.class, "page_yidian_mine_artical_manage");
        put(AskManageActivity.class, "page_yidian_mine_qa_manage");
        put(EditArticleActivity.class, "page_yidian_mine_edit_article");
        put(ExploreActivity.class, "page_yidian_mine_explore");
        put(ExploreDetailActivity.class, "page_yidian_mine_explore_detail");
        put(PersonalAnswerActivity.class, "page_yidian_mine_personal_qa");
        put(PublishAnswerQuestionActivity.class, "page_yidian_qa_reply");
        put(PublishArticleActivity.class, "page_yidian_publish_article");
        put(SelectArticleCategory.class, "page_yidian_publish_select_article_category");
        put(SelectContentLabelActivity.class, "page_yidian_publish_select_content_label");
        put(YDXXCollectActivity.class, "page_yidian_mine_collect");
        // This value holds two page ids joined by a comma; get returns the whole string and leaves
        // any splitting to the caller.
        put(YidianArticleDetailActivity.class, "page_yidian_article_detail,page_yidian_article_card_detail");
        put(YidianAskActivity.class, "page_yidian_ask");
        put(YidianAttentionToPrizeActivity.class, "page_yidian_attention_to_prize");
        put(YidianChallengeActivity.class, "page_yidian_challenge");
        put(YidianKnowledgeActivity.class, "page_yidian_knowledge");
        put(YidianPariseListActivity.class, "page_yidian_article_parise_list");
        put(YidianQuesAnswerDetailsActivity.class, "page_yidian_qa_detail");
        put(YidianQuesAnswerSearchActivity.class, "page_yidian_qa_search");
        put(YidianQuesAnswerTotalActivity.class, "page_yidian_qa_allanswer");
        put(YidianSearchActivity.class, "page_yidian_search");
        // The last entry is added the same way; its id does not follow the page_ prefix used by
        // the others.
        put(NewYidianArticleDetailActivity.class, "new_page_yidian_article");
    }

    /**
     * Looks up by the runtime class, so a subclass of a listed activity has its own simple name
     * and gets null; a null activity throws NullPointerException.
     */
    public String get(Activity activity) {
        return super.get(activity.getClass().getSimpleName());
    }

    /**
     * Overloads rather than overrides HashMap.put and returns the previous value for that simple
     * name, or null; for example, put(AboutUs.class, x) stores x under the key "AboutUs".
     */
    public String put(Class clazz, String string) {
        return super.put(clazz.getSimpleName(), string);
    }
}
