/*
 * Binds rows of a follow list, each showing a name, an avatar, a shadowed card and a follow
 * button. `listType` decides which id in each item is the row's target: `attentionUserId` when it
 * is 0, `userId` otherwise. When the user is logged in, a button tap asks `FollowHelper` to follow
 * or cancel. On success it reports an analytics event, stores the returned status on the item,
 * rebinds the row and posts a `YDUserHomeEvent` on `EventBus`. `selectedUserId` is shared by all
 * rows and holds the last target sent, which gates a repeat-click check.
 */
package com.cybevel.yidiannew.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.data.FollowBean;
import com.cybevel.cloudinstitute.util.analysis.FollowEventReporter;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.view.MyShadowLayout;
import com.cybevel.yidiannew.data.AttentionFollowItem;
import com.cybevel.yidiannew.event.YDUserHomeEvent;
import com.cybevel.yidiannew.ui.activity.AttentionAndFollowPage;
import com.cybevel.yidiannew.ui.activity.PersonalHomepageActivity;
import com.cybevel.yidiannew.utils.FollowHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AttentionAndFollowAdapter extends CommonRecyclerAdapter {

    /**
     * 0 picks `attentionUserId` as the row target and the "myfocus"/"focusonpaging" event names;
     * any other value picks `userId` and the "myfans"/"fanpaging" names.
     */
    private int listType = 0;
    /**
     * Target id of the last click that passed the login check, shared by every row; only a click
     * whose item matches it goes through `ClickUtil.isFastDoubleClick`.
     */
    private int selectedUserId;

    public AttentionAndFollowAdapter(Context context, int type, int layoutResId, @Nullable List<AttentionFollowItem> data) {
        super(context, layoutResId, data);
        listType = type;
    }

    /**
     * 上报 关注/取关 点击事件
     * @param followStatus 关注状态
     * @param userId 用户id
     */
    private void trackFollowClick(int followStatus, int userId) {
        // `followStatus` is the status before the tap: 0 means the tap was a follow, anything else
        // a cancel. The event comes from the context type and `listType`, e.g.
        // `AttentionAndFollowPage` with `listType` 1 and status 0 gives
        // "yidian_myfans_focusbutton_click". Any other context reports nothing.
        String event;
        if (followStatus == 0) {
            if (context instanceof AttentionAndFollowPage) {
                event = listType == 0 ? "yidian_myfocus_focusbutton_click" : "yidian_myfans_focusbutton_click";
            } else if (context instanceof PersonalHomepageActivity) {
                event = listType == 0 ? "yidian_homepage_focusonpaging_focusbutton_click" : "yidian_homepage_fanpaging_focusbutton_click";
            } else {
                return;
            }
        } else {
            if (context instanceof AttentionAndFollowPage) {
                event = listType == 0 ? "yidian_myfocus_followedbutton_click" : "yidian_myfans_followedbutton_click";
            } else if (context instanceof PersonalHomepageActivity) {
                event = listType == 0 ? "yidian_homepage_focusonpaging_followedbutton_click" : "yidian_homepage_fanpaging_followedbutton_click";
            } else {
                return;
            }
        }

        FollowEventReporter.logEventValue(event, userId);
    }

    /**
     * Status 0 gives white 14sp text on the attention shape, while 1 and 2 give black 12sp text on
     * the unattention shape with different labels. Other values leave the button's previous text
     * and style as they were.
     */
    private void updateFollowButton(TextView btn, int followStatus) {
        switch (followStatus) {
            case 0:
                btn.setText("关注");
                btn.setBackgroundResource(R.drawable.shape_attention);
                btn.setTextColor(ColorUtil.getColor(R.color.white));
                btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            case 1:
                btn.setText("已关注");
                btn.setBackgroundResource(R.drawable.shape_unattention);
                btn.setTextColor(ColorUtil.getColor(R.color.black));
                btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                break;
            case 2:
                btn.setText("相互关注");
                btn.setBackgroundResource(R.drawable.shape_unattention);
                btn.setTextColor(ColorUtil.getColor(R.color.black));
                btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                break;
            default:
                break;
        }
    }

    protected void bindAttentionItem(final BaseViewHolder helper, final AttentionFollowItem item) {
        super.convert(helper, item);
        TextView tvName = helper.getView(R.id.tv_name);
        String name = item.getNickName();
        // An empty nickname leaves whatever text the view already holds.
        if (!StringUtil.isEmpty(name)) {
            tvName.setText(name);
        }

        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        String imgUrl = item.getAvatar();
        // A relative API path gets `ApiUrls.baseUrl` prefixed; any other value goes to Glide
        // unchanged.
        if (StringUtil.isRelativeApiPath(imgUrl)) {
            imgUrl = ApiUrls.baseUrl + imgUrl;
        }
        GlideUtil.loadDfaceImage(context, imgUrl, ivAvatar);

        int position = helper.getAdapterPosition();
        // 给对应的item加投影
        RelativeLayout linearCompilationShape = helper.getView(R.id.linearCompilationShape);
        MyShadowLayout myShadowLayout = helper.getView(R.id.relRootCompilation);
        // Counts the whole data list; together with the holder position it picks the shadow value.
        int itemCount = items.size();
        if (itemCount > 0) {
            myShadowLayout.setVisibility(View.VISIBLE);
            // One item gets 4369 and the all-sides background. Otherwise position 0 gets 273, a
            // position equal to `itemCount` gets 4353, and the rest get 257; with 3 items,
            // positions 0, 1 and 2 get 273, 257 and 257.
            if (itemCount == 1) {
                myShadowLayout.setShowSide(4369);
                linearCompilationShape.setBackgroundResource(R.drawable.shape_shadow_all);
            } else {
                int showSide = (position == 0) ? 273 : (position == itemCount) ? 4353 :
                        257;
                myShadowLayout.setShowSide(showSide);
            }
        } else {
            myShadowLayout.setVisibility(View.GONE);
            linearCompilationShape.setVisibility(View.GONE);
        }

        int isFollow = item.getIsFollow();
        final TextView iBtnFollow = helper.getView(R.id.tv_my_follow);
        int btnFollowId = item.getAttentionUserId();
        int userId = item.getUserId();
        int myId = BaseApplication.getInstance().getUserId();
        // The button is hidden when the row's target user is the logged-in user, so users cannot
        // follow themselves.
        if (myId == (listType == 0 ? btnFollowId : userId)) {
            iBtnFollow.setVisibility(View.INVISIBLE);
        } else {
            iBtnFollow.setVisibility(View.VISIBLE);
        }
        // Styles the button from `isFollow` even when it is invisible.
        updateFollowButton(iBtnFollow, isFollow);

        // The lambda captures `isFollow` at bind time; after a success `notifyItemChanged` rebinds
        // the row, so the next tap sees the new status.
        iBtnFollow.setOnClickListener(v -> {
            // A click whose item matches the last target returns early when
            // `isFastDoubleClick(R.id.btn_follow, 5000)` reports true; other clicks skip the
            // check.
            if (item.getAttentionUserId() == selectedUserId || item.getUserId() == selectedUserId) {
                if (ClickUtil.isFastDoubleClick(R.id.btn_follow, 5000)) {
                    return;
                }
            }

            if (BaseApplication.getInstance().isLoggedIn()) {
                // Stored before the request so `onSuccess` and the next click's check use this
                // target.
                selectedUserId = listType == 0 ? item.getAttentionUserId() : item.getUserId();
                // Status 0 requests a follow; 1 or 2 requests a cancel.
                FollowHelper.followUser(context, selectedUserId, isFollow == 0 ? FollowHelper.FollowType.follow : FollowHelper.FollowType.cancel, new FollowHelper.FollowCallback<FollowBean>() {
                    @Override
                    public void onSuccess(FollowBean bean) {
                        // Reports with the pre-tap status captured in `isFollow`, not the new one.
                        trackFollowClick(isFollow, selectedUserId);
                        // The server's `attentionStatus` becomes the item's status; rebinding at
                        // the holder's current position redraws the button.
                        item.setIsFollow(bean.getData().getAttentionStatus());
                        notifyItemChanged(helper.getAdapterPosition());
                        // The event carries `item.getUserId()` whatever the `listType`.
                        YDUserHomeEvent ydUserHomeEvent = new YDUserHomeEvent(YDUserHomeEvent.YDUSER_HOME);
                        ydUserHomeEvent.setUserId(item.getUserId());
                        EventBus.getDefault().post(ydUserHomeEvent);
                    }
                });
            } else {
                // When not logged in, a toast and the sign-in screen are shown and no request is
                // sent.
                ToastUtils.showToastByResId(context, R.string.unlogin);
                LoginUtil.startSignInActivity(context);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item is cast to `AttentionFollowItem`; any other type throws `ClassCastException`.
        bindAttentionItem(helper, (AttentionFollowItem) item);
    }
}
