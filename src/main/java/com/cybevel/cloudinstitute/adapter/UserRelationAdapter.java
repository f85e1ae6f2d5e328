/*
 * Fills each row of a user follow list with nickname, avatar, role badges, level icon, a target
 * line and a follow button. convert runs once per row and reads the signed-in user's id from the
 * application object to hide the button on the user's own row. It wires the row to open that
 * user's home page and the button to send a follow or unfollow request through TimelineActions. On
 * success the returned status is written back into the row's data, and the same button is restyled
 * by updateAttentionButton. bindUserInfo then picks badges and nickname color by role and builds
 * the target line.
 */
package com.cybevel.cloudinstitute.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.adapter.CommonListAdapter;
import com.cybevel.cloudinstitute.base.adapter.ViewHolder;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.FollowBean;
import com.cybevel.cloudinstitute.data.UserRelationBean;
import com.cybevel.cloudinstitute.ui.activity.UserHomeActivity;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.TimelineActions;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;

import java.util.List;

/**
 * @explain 用户关注好列表
 */
public class UserRelationAdapter extends CommonListAdapter<UserRelationBean.UserRelationData> {

    /**
     * Holds the button of the row bound most recently; every convert call overwrites it, so
     * outside that call it does not point at any particular row, which is why the click path
     * restyles the clicked view instead.
     */
    private Button attentionButton;
    /**
     * Level icons indexed by the numeric levels value, so a levels string of "3" shows
     * icon_grade3; only "0" through "7" fall inside the array's eight slots.
     */
    private int[] gradeIcons = {
            R.drawable.icon_grade0,
            R.drawable.icon_grade1,
            R.drawable.icon_grade2,
            R.drawable.icon_grade3,
            R.drawable.icon_grade4,
            R.drawable.icon_grade5,
            R.drawable.icon_grade6,
            R.drawable.icon_grade7,
    };

    /**
     * layoutId goes to the base adapter as the row layout; the view ids looked up in convert and
     * bindUserInfo must all exist in it.
     */
    public UserRelationAdapter(Context context, List<UserRelationBean.UserRelationData> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    /**
     * Called for each row with that row's data; visibility is set in both directions everywhere
     * because the same row views can be given a different user on a later call.
     */
    @Override
    public void convert(ViewHolder holder, final UserRelationBean.UserRelationData data) {
        holder.setText(R.id.tv_nick_name, StringUtil.shorten(data.getNickname()));
        attentionButton = holder.findView(R.id.btn_attention);

        final View llUser = holder.findView(R.id.ll_user);

        // Compares against the signed-in user's id so a user never gets a follow button for
        // themself.
        int myId = BaseApplication.getInstance().getUserId();
        if (data.getUserId() == myId) {
            attentionButton.setVisibility(View.GONE); //列表中是自己时不显示关注按钮
        } else{
            attentionButton.setVisibility(View.VISIBLE);
        }
        // Styles the button from the status already in the data before any request is made.
        updateAttentionButton(attentionButton, data.getStatus());

        ImageView imageView = (ImageView) holder.findView(R.id.iv_avatar);
        // The avatar field holds a path relative to the API base, so the base URL is prefixed
        // before Glide loads it.
        String headImg = ApiUrls.baseUrl + data.getAvatar();
        GlideUtil.loadSimpleImage(context, headImg, imageView);

        // The action is chosen from the data's status at click time, so a status stored by an
        // earlier successful request is used: 1 and 2 both unfollow, 0 follows, and any other
        // value does nothing. A signed-out user is sent to sign-in and no request is made.
        attentionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                switch (data.getStatus()) {
                    case 1: //已关注
                        if (BaseApplication.getInstance().isLoggedIn()) {
                            requestFollow(TimelineActions.FollowAction.unfollow, data, v);
                        } else {
                            LoginUtil.startSignInActivity(context);
                        }
                        break;
                    case 0: //未关注
                        if (BaseApplication.getInstance().isLoggedIn()) {
                            requestFollow(TimelineActions.FollowAction.follow, data, v);
                        } else {
                            LoginUtil.startSignInActivity(context);
                        }
                        break;
                    case 2: //相互关注
                        if (BaseApplication.getInstance().isLoggedIn()) {
                            requestFollow(TimelineActions.FollowAction.unfollow, data, v);
                        } else {
                            LoginUtil.startSignInActivity(context);
                        }
                        break;
                }
            }
        });

        // Passes the row user's id under the "uid" extra.
        llUser.setOnClickListener(new View.OnClickListener() { //跳转个人主页
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserHomeActivity.class);
                intent.putExtra("uid", data.getUserId());
                context.startActivity(intent);
            }
        });

        // Runs last, so a non-empty nickname set there replaces the shortened one set at the top
        // of convert.
        bindUserInfo(holder, data);

    }

    //发送关注请求
    private void requestFollow(final int action, final UserRelationBean.UserRelationData data, final View v) {
        // Only the success callback is handled here: the result is cast to FollowBean, its
        // attention status is stored on data so a later convert draws the same state, and v, the
        // clicked button, is restyled to match.
        TimelineActions.followUser(context, data.getUserId(), action, new TimelineActions.ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                FollowBean followBean = (FollowBean) result;
                updateStatus(followBean);
            }

            // Keeps the stored status and the visible button in step from the same value.
            public void updateStatus(FollowBean followBean) {
                data.setStatus(followBean.getAttentionStatus());
                updateAttentionButton((Button) v, followBean.getAttentionStatus());
            }
        });
    }

    /**
     * Maps a follow status to text, background and text color: 0 gives "+关注" on a blue background,
     * while 1 ("已关注") and 2 ("相互关注") share the gray style. Any other status returns early and
     * leaves the button exactly as it was, color included.
     */
    private void updateAttentionButton(Button attentionButton, int state) {
        int textColor = 0;
        switch (state) {
            case 0: // 未关注
                textColor = ColorUtil.getColor(R.color.y_bg_main_blue);
                attentionButton.setText("+关注");
                attentionButton.setBackgroundResource(R.drawable.bg_button_blue_enable);
                break;
            case 1: // 已关注
                textColor = ColorUtil.getColor(R.color.tab_main_text_gray);
                attentionButton.setText("已关注");
                attentionButton.setBackgroundResource(R.drawable.bg_button6);
                break;
            case 2: // 相互关注
                textColor = ColorUtil.getColor(R.color.tab_main_text_gray);
                attentionButton.setText("相互关注");
                attentionButton.setBackgroundResource(R.drawable.bg_button6);
                break;
            default:
                return;
        }
        // Reached only from the three handled cases, each of which has already set textColor.
        attentionButton.setTextColor(textColor);
    }

    /**
     * 设置用户信息
     */
    private void bindUserInfo(ViewHolder holder, UserRelationBean.UserRelationData data) {
        int uid = BaseApplication.getInstance().getUserId();
        // These defaults stay empty when data is null, which hides the target line and skips the
        // level icon.
        String majorName = "";
        String collegeName = "";
        String levels = "";
        String secondCategory="";
        String nickname;
        ImageView ivVip = holder.findView(R.id.iv_vip);
        ImageView ivLevel = holder.findView(R.id.iv_levels);
        TextView tvAssistant = holder.findView(R.id.tv_assistant);
        TextView tvTeacher = holder.findView(R.id.tv_teacher);
        TextView tvNickName = holder.findView(R.id.tv_nick_name);
        TextView tvCategory = holder.findView(R.id.tv_category_name);
        if (data != null) {
            int isTeacher = data.getIsCertifiedTeacher();
            int isAssistant = data.getIsAssistant();
            int isVip = data.getIsVip();
            levels = data.getLevels();
            nickname = data.getNickname();
            // Role priority is teacher, then assistant, then everyone else. Teacher and assistant
            // rows show only their own tag, hide the VIP and level icons, and color the nickname
            // red or green respectively.
            if (isTeacher == 1) {
                ivVip.setVisibility(View.GONE);
                ivLevel.setVisibility(View.GONE);
                tvAssistant.setVisibility(View.GONE);
                tvTeacher.setVisibility(View.VISIBLE);
                tvNickName.setTextColor(ColorUtil.getColor(R.color.warning_text_red));
            } else if (isAssistant == 1) {
                ivVip.setVisibility(View.GONE);
                ivLevel.setVisibility(View.GONE);
                tvAssistant.setVisibility(View.VISIBLE);
                tvTeacher.setVisibility(View.GONE);
                tvNickName.setTextColor(ColorUtil.getColor(R.color.tab_main_text_green));
            } else {
                // For ordinary users a VIP gets the VIP icon and a highlighted nickname, others a
                // black nickname; the level icon is shown in both cases.
                if (isVip == 1) {
                    tvNickName.setTextColor(ColorUtil.getColor(R.color.c_vallue_integration));
                    ivVip.setVisibility(View.VISIBLE);
                } else {
                    tvNickName.setTextColor(ColorUtil.getColor(R.color.black));
                    ivVip.setVisibility(View.GONE);
                }
                ivLevel.setVisibility(View.VISIBLE);
                tvAssistant.setVisibility(View.GONE);
                tvTeacher.setVisibility(View.GONE);
            }
            majorName = data.getMajor_name();
            collegeName = data.getCollege_name();
            secondCategory = data.getSecond_category();
            // An empty nickname keeps the text already set by convert.
            if (!StringUtil.isEmpty(nickname)) {
                tvNickName.setText(StringUtil.shorten(nickname));
            }
        }

        StringBuffer sb = null;
        String content = "";
        // The line is hidden here only when all three values are empty.
        if (TextUtils.isEmpty(majorName) && TextUtils.isEmpty(collegeName) && TextUtils.isEmpty(secondCategory)) { //没有报考院校和学习科目
            tvCategory.setVisibility(View.GONE);
        } else { //显示报考院校或学习科目
            tvCategory.setVisibility(View.VISIBLE);
            sb = new StringBuffer(20);
            // The college takes precedence: college "A" with major "B" gives "报考A - B", and
            // college "A" alone gives "报考A". A major is only shown after a college.
            if (!TextUtils.isEmpty(collegeName)) { //先获取院校名称，显示在界面上
                sb.append("报考");
                sb.append(collegeName);
                if (!TextUtils.isEmpty(majorName)) {
                    sb.append(" - ");
                    sb.append(majorName);
                }
            } else if(!TextUtils.isEmpty(secondCategory)) { //不存在报考院校名称，显示学习科目
                sb.append("学习科目:");
                sb.append(secondCategory);
            }else{
                tvCategory.setVisibility(View.GONE);
            }
            content = sb.toString();
        }
        // Text is set even when the view is hidden, so a previous row's text does not linger.
        tvCategory.setText(content);

        // levels is parsed as a decimal integer and used directly as the gradeIcons index; when it
        // is empty, no image is set.
        if (!StringUtil.isEmpty(levels)) {
            ivLevel.setImageResource(gradeIcons[Integer.valueOf(levels)]);
        }
    }
}
