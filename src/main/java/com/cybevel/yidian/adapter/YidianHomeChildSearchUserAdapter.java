/*
 * Binds user search results: each row shows the name with the search keyword highlighted, an
 * avatar, a shadowed card and a follow button. The button reflects the user's follow state and is
 * hidden on the signed-in user's own row. A tap sends a follow or unfollow request through
 * FollowHelper, and on success reports the event, stores the returned status on the bean and
 * rebinds that row. Login is required before any request.
 */
package com.cybevel.yidian.adapter;

import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.FollowBean;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.SearchEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.SearchUserBean;
import com.cybevel.yidian.helper.KeywordHighlighter;
import com.cybevel.yidian.view.MyShadowLayout;
import com.cybevel.yidiannew.utils.FollowHelper;

import java.util.List;

public class YidianHomeChildSearchUserAdapter extends BaseQuickAdapter {
    private String keyword;
    /**
     * Remembers whose button was tapped last, so the 5-second double-click guard is checked only
     * on repeat taps on the same user.
     */
    private int lastClickedUserId;

    public YidianHomeChildSearchUserAdapter(@Nullable List data) {
        super(R.layout.activity_yidian_search_user_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be SearchUserBean.ItemsBean, or the cast throws.
        SearchUserBean.ItemsBean user = (SearchUserBean.ItemsBean) item;
        bindUser(helper, user);
    }

    protected void bindUser(final BaseViewHolder helper, final SearchUserBean.ItemsBean userInfo) {
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        String nick = userInfo.getUserName();
        // Highlights using the keyword from the most recent setKeyword call.
        tvName.setText(KeywordHighlighter.highlightKeyword(nick, keyword));

        ImageView ivAvatar = (ImageView) helper.getView(R.id.iv_avatar);
        String avatar = userInfo.getUserAvatar();
        // Server-relative avatar paths are prefixed with the base URL before loading.
        if (StringUtil.isRelativeApiPath(avatar)) {
            avatar = ApiUrls.baseUrl + avatar;
        }
        GlideUtil.loadDfaceImage(mContext, avatar, ivAvatar);

        // The adapter position counts any header rows and decides which shadow sides the card
        // gets.
        int position = helper.getAdapterPosition();

        RelativeLayout linearShape = (RelativeLayout) helper.getView(R.id.linearCompilationShape);
        MyShadowLayout relRootNotice = (MyShadowLayout) helper.getView(R.id.relRootCompilation);
        int size = mData.size();
        // The card is drawn only when the list has data; a single result gets one side setting and
        // an all-round background, while longer lists choose a setting for position 0, for the
        // position equal to the list size, and for every other row.
        if (size > 0) {
            relRootNotice.setVisibility(View.VISIBLE);
            // which sides of the card show a shadow
            if (size == 1) {
                relRootNotice.setShowSide(4369);
                linearShape.setBackgroundResource(R.drawable.shape_shadow_all);
            } else {
                int showSide;
                if (position == 0) {
                    showSide = 273;
                } else if (position == size) {
                    showSide = 4353;
                } else {
                    showSide = 257;
                }
                relRootNotice.setShowSide(showSide);
            }
        } else {
            relRootNotice.setVisibility(View.GONE);
            linearShape.setVisibility(View.GONE);
        }

        // Captured at bind time; the listener sends follow when it is 0 and cancel for any other
        // value, e.g. status 2 sends a cancel.
        final int isFollow = userInfo.getIsFollow();
        TextView btnFollow = helper.getView(R.id.tv_my_follow);
        setFollowButton(btnFollow, isFollow, userInfo.getUserId());
        btnFollow.setOnClickListener(v -> {
            // A repeat tap on the same user within 5000 ms is dropped; a tap on a different user
            // skips the guard because of the short-circuit check.
            if (userInfo.getUserId() == lastClickedUserId && ClickUtil.isFastDoubleClick(R.id.btn_follow, 5000)) {
                return;
            }
            if (!BaseApplication.getInstance().isLoggedIn()) {
                ToastUtils.showToastByResId(mContext, R.string.unlogin);
                LoginUtil.startSignInActivity(mContext);
                return;
            }
            // Recorded before the request is sent, so a quick second tap on the same user is
            // guarded while the request is still pending.
            lastClickedUserId = userInfo.getUserId();
            FollowHelper.followUser(mContext, userInfo.getUserId(), isFollow == 0 ? FollowHelper.FollowType.follow : FollowHelper.FollowType.cancel, new FollowHelper.FollowCallback<FollowBean>() {
                @Override
                public void onSuccess(FollowBean data) {
                    String event = isFollow == 0 ?
                            "yidian_searchuser_focusbutton_click" : "yidian_searchuser_followedbutton_click";
                    SearchEventReporter.reportSearchEvent(event, userInfo.getUserId());
                    // The server's returned status becomes the bean's state, and notifyItemChanged
                    // at the row's current position rebinds it so setFollowButton redraws the
                    // button.
                    userInfo.setIsFollow(data.getData().getAttentionStatus());
                    notifyItemChanged(helper.getAdapterPosition());
                }
            });
        });
    }

    /**
     * Maps status 0, 1 and 2 to the follow, followed and mutual labels with matching styles; any
     * other value leaves the button's existing styling unchanged.
     */
    private void setFollowButton(TextView btnFollow, int isFollow, int userId) {
        switch (isFollow) {
            case 0:
                btnFollow.setText("关注");
                btnFollow.setBackgroundResource(R.drawable.shape_attention);
                btnFollow.setTextColor(ColorUtil.getColor(R.color.white));
                btnFollow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            case 1:
                btnFollow.setText("已关注");
                btnFollow.setBackgroundResource(R.drawable.shape_unattention);
                btnFollow.setTextColor(ColorUtil.getColor(R.color.black));
                btnFollow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                break;
            case 2:
                btnFollow.setText("相互关注");
                btnFollow.setBackgroundResource(R.drawable.shape_unattention);
                btnFollow.setTextColor(ColorUtil.getColor(R.color.black));
                btnFollow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                break;
        }

        int myUserId = BaseApplication.getInstance().getUserId();
        // On the signed-in user's own row the button is made invisible and unclickable; INVISIBLE
        // keeps its layout space, unlike GONE.
        if (userId == myUserId) {
            btnFollow.setVisibility(View.INVISIBLE);
            btnFollow.setClickable(false);
        } else {
            btnFollow.setVisibility(View.VISIBLE);
            btnFollow.setClickable(true);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
