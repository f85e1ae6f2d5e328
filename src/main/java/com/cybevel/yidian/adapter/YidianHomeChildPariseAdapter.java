/*
 * Binds the users in a praise list, each with nickname, avatar and a follow button. convertParise
 * fills the row and wires the button. A logged-out tap sends the user to sign-in, while a
 * logged-in tap asks TimelineActions to follow or unfollow, then stores the returned status on the
 * item and rebinds that row. The button is hidden on the current user's own row, and hideFollow
 * makes it invisible on every row.
 */
package com.cybevel.yidian.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.FollowBean;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.TimelineActions;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.PariseBeanList;

import java.util.List;

public class YidianHomeChildPariseAdapter extends BaseQuickAdapter {
    /**
     * When true, the follow button is made INVISIBLE on every row, overriding the own-row check.
     */
    private boolean hideFollow;

    public YidianHomeChildPariseAdapter(@Nullable List<PariseBeanList.DataBean> data, boolean hideFollow) {
        super(R.layout.activity_yidian_parise_list_item, data);
        this.hideFollow = hideFollow;
    }

    /**
     * Maps the follow state to label, background and text color: 0 shows "+关注", 1 shows "已关注" and
     * 2 shows "相互关注". Any other value returns early and leaves the button as a previous bind left
     * it.
     */
    private void setFollowState(TextView tv_my_follow, int followState) {
        String text;
        int colors;
        switch (followState) {
            case 0:
                text = "+关注";
                tv_my_follow.setText(text);
                tv_my_follow.setBackgroundResource(R.drawable.shape_channel_selected);
                colors = ColorUtil.getColor(R.color.y_article_blue);
                break;
            case 1:
                text = "已关注";
                tv_my_follow.setText(text);
                tv_my_follow.setBackgroundResource(R.drawable.shape_channel_selected_user);
                colors = ColorUtil.getColor(R.color.white);
                break;
            case 2:
                text = "相互关注";
                tv_my_follow.setText(text);
                tv_my_follow.setBackgroundResource(R.drawable.shape_channel_selected_user);
                colors = ColorUtil.getColor(R.color.white);
                break;
            default:
                return;
        }
        tv_my_follow.setTextColor(colors);
    }

    protected void convertParise(final BaseViewHolder holder, final PariseBeanList.DataBean item) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        tv_name.setText(item.getNickname());

        ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);
        String avatar = item.getAvatar();
        // Avatar values that StringUtil.isUrl rejects are prefixed with the API base URL before
        // loading.
        if (!StringUtil.isUrl(avatar)) {
            String imgUrl = ApiUrls.baseUrl + avatar;
            avatar = imgUrl;
        }
        GlideUtil.loadDfaceImage(mContext, avatar, iv_avatar);

        // The state is captured at bind time. The click uses it to choose the action, and after
        // success the row is rebound with the new state.
        final int followState = item.getIsFollow();
        TextView tv_my_follow = (TextView) holder.getView(R.id.tv_my_follow);
        setFollowState(tv_my_follow, followState);
        tv_my_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseApplication.getInstance().isLoggedIn()) {
                    ToastUtils.showToastByResId(mContext, R.string.unlogin);
                    LoginUtil.startSignInActivity(mContext);
                    return;
                }
                // State 0 sends a follow request; states 1 and 2 both send unfollow.
                TimelineActions.followUser(mContext, item.getId()
                        , followState == 0 ? TimelineActions.FollowAction.follow : TimelineActions.FollowAction.unfollow
                        , new TimelineActions.ResultCallback() {
                            @Override
                            public void onSuccess(Object object) {
                                updateFollowState((FollowBean) object);
                            }

                            private void updateFollowState(FollowBean object) {
                                // The returned attention status becomes the item's state, and
                                // notifying the row's current position rebinds it, so both the
                                // button text and the next click's action update.
                                item.setIsFollow(object.getAttentionStatus());
                                notifyItemChanged(holder.getAdapterPosition());
                            }
                        });
            }
        });
        int userId = BaseApplication.getInstance().getUserId();
        // The button is removed on the logged-in user's own row; a user id of zero or less never
        // matches, so it then shows on every row.
        tv_my_follow.setVisibility(userId > 0 && userId == item.getId() ? View.GONE : View.VISIBLE);
        if (hideFollow) {
            tv_my_follow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be praise list beans; any other type fails this cast.
        PariseBeanList.DataBean parise = (PariseBeanList.DataBean) item;
        convertParise(helper, parise);
    }
}
