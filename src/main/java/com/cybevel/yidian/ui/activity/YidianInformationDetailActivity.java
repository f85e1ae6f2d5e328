/*
 * Shows an information article in the inherited web view with a comment bar inflated into the
 * middle stub, keyed by the information id passed to launch. onCreate reads that id, builds a
 * share model from the inherited shareBean and points the comment view at the article. It also
 * installs a layout listener that switches the comment bar between its click and input states
 * depending on how much of the window the visible frame leaves uncovered. Event handlers reload
 * the page or scroll it, and replyInformationComment re-targets the comment view at one follow id.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;

import com.cybevel.cloudinstitute.databinding.CommentReplyViewBinding;
import com.cybevel.cloudinstitute.data.DeliverNoticeComment;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.util.analysis.PushEventReporter;
import com.cybevel.cloudinstitute.view.comment.CommentReplyView;
import com.cybevel.yidian.event.CollectEvent;
import com.cybevel.yidian.event.FlagEvent;
import com.cybevel.yidian.helper.StatusBarUtil;

public class YidianInformationDetailActivity extends CommonWebViewActivity {

    private ShareModel informationShareModel;

    private int informationId;
    private CommentReplyViewBinding detailBinding;

    /**
     * The extra keys must match what onCreate reads; a missing "informationId" falls back to 0
     * there.
     */
    public static void launch(Context context, int informationId, String url) {
        Intent intent = new Intent(context, YidianInformationDetailActivity.class);
        intent.putExtra("informationId", informationId);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void getCommentCount(String count) {
        // detailBinding is only assigned in onCreate after the stub is inflated, so a comment
        // count delivered before that point would hit a null binding.
        detailBinding.commentReplyView.setCommentCount(count);
    }

    @Override
    protected boolean isShareEnabled() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the stub first is what lets getBinding two lines below return the
        // comment-reply binding instead of nothing.
        binding.stubMiddle.getViewStub().inflate();
        informationId = getIntent().getIntExtra("informationId", 0);
        detailBinding = (CommentReplyViewBinding) binding.stubMiddle.getBinding();

        informationShareModel = new ShareModel(this, shareBean, true);
        informationShareModel.setReportShow(false);
        // 0 is View.VISIBLE and 8 is View.GONE, so only the first title bar element stays visible.
        getTitleBar().setVisibility(0, 8, 8, 8);

        detailBinding.commentReplyView.setCommentType(CommentReplyView.COMMENT_INFORMATION_TYPE);
        detailBinding.commentReplyView.setActivity(activity);
        DeliverNoticeComment noticeDeliver = new DeliverNoticeComment();
        noticeDeliver.setAnnounceId(informationId);
        detailBinding.commentReplyView.setNoticeDeliver(noticeDeliver, false);
        detailBinding.commentReplyView.showCommentCount(true);
        // Runs on every global layout pass and compares the root height with the bottom of the
        // visible frame, e.g. root 2000 and visible bottom 1880 with a 120 navigation bar gives a
        // difference of 120, which is not more than 120, so the click state is shown; a bottom of
        // 1100 gives 900 and switches to input. Without a navigation bar any non-zero difference
        // counts as covered.
        binding.bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int screenHeight = getWindow().getDecorView().getRootView().getHeight();
            int heightDifference = screenHeight - rect.bottom;
            boolean isShow = false;
            if (StatusBarUtil.hasNavigationBar(activity)) {
                if (heightDifference <= StatusBarUtil.getNavigationBarHeight(activity)) {
                    isShow = true;
                }
            } else {
                if (heightDifference == 0) {
                    isShow = true;
                }
            }
            if (isShow) {
                detailBinding.commentReplyView.showClickOrInput(true);
            } else {
                detailBinding.commentReplyView.showClickOrInput(false);

            }
        });
        PushEventReporter.onEvent("yidian_Informationdetails_pvuv", informationId);
    }

    /**
     * Any non-null CollectEvent reloads the inherited url, fetching the page again.
     */
    public void onEventMainThread(CollectEvent collectEvent) {
        if (collectEvent != null) {
            binding.webView.loadUrl(url);
        }
    }

    public void onEventMainThread(FlagEvent event) {
        if (event != null) {
            // A false flag calls the page's JavaScript function replaySection; a true flag only
            // scrolls the web view back to the top.
            if (!event.getFlag()) {
                binding.webView.loadUrl("javascript:replaySection()");
            } else {
                binding.webView.scrollTo(0, 0);
            }
        }
    }

    @Override
    public void replyInformationComment(int followId) {
        super.replyInformationComment(followId);
        // A fresh deliver object carries both the article id and the follow id, so the comment
        // view now posts against that follow id rather than the plain article.
        DeliverNoticeComment noticeDeliver = new DeliverNoticeComment();
        noticeDeliver.setAnnounceId(informationId);
        noticeDeliver.setFollowId(followId);
        detailBinding.commentReplyView.setNoticeDeliver(noticeDeliver, false);
        detailBinding.commentReplyView.clearStatus(true, true);
    }
}
