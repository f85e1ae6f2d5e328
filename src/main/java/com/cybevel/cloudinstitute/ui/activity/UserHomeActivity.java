/*
 * Profile page for the user given by the "uid" extra. The header is not fetched here. The timeline
 * fragment on the first page loads the posts and posts a UserHomeEvent, and this activity turns
 * that event into the avatar, badges, counters and follow button. It is registered on EventBus
 * from onCreate until onDestroy. Three tab headers drive a ViewPager of timeline, followed and
 * fans pages, and selectTab keeps their styling in step with the current page. The follow button
 * toggles through TimelineActions and stores the returned status in attStatus, which both the
 * button label and the next toggle read.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.BaseFragment;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.FollowBean;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.data.UserHomeData;
import com.cybevel.cloudinstitute.databinding.PersonalBaseBinding;
import com.cybevel.cloudinstitute.databinding.PersonalCenterBaseBinding;
import com.cybevel.cloudinstitute.event.UserHomeEvent;
import com.cybevel.cloudinstitute.ui.userprofile.UserRelationFragment;
import com.cybevel.cloudinstitute.ui.userprofile.UserTimelineFragment;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.TimelineActions;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.adapter.FragmentsPagerAdapter;
import com.cybevel.yidian.ui.activity.PersonalAnswerActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 用户主页: 头部信息来自动态列表第一页(UserHomeEvent), 分页为动态/关注/粉丝
 */
public class UserHomeActivity extends DataBindingBaseActivity<PersonalCenterBaseBinding> {

    private int userId;
    private User user;
    /**
     * attStatus is 0 for not followed, 1 for followed and 2 for mutual, as updateFollowButton
     * reads it. Any nonzero value makes the next tap unfollow.
     */
    private int attStatus;
    private String[] tabTitles = {"动态", "关注", "粉丝"};
    private PersonalBaseBinding[] tabs;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Indexed directly by the numeric levels string, so only levels 0 to 7 map to an icon.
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
     * The extra key must match the "uid" read in onCreate. A missing extra reads as 0.
     */
    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, UserHomeActivity.class);
        intent.putExtra("uid", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_user_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getIntExtra("uid", 0);
        EventBus.getDefault().register(this);
        // Compared by id: on the signed-in user's own page the follow button is hidden.
        binding.btnFollow.setVisibility(userId == BaseApplication.getInstance().getUserId() ? View.GONE : View.VISIBLE);
        binding.btnFollow.setOnClickListener(this);
        binding.linearQuestion.setOnClickListener(this);
        // The loading state shows until the first UserHomeEvent replaces it with either the header
        // or the error view.
        binding.errorLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
        initTabs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initTabs() {
        // Tab bindings, titles and fragments share the same index order: 0 is the timeline, 1 is
        // the relation list with flag 1 under "关注", and 2 is the one with flag 0 under "粉丝".
        tabs = new PersonalBaseBinding[]{binding.includePersonalDynamicA, binding.includePersonalDynamicB, binding.includePersonalDynamicC};
        fragments.add(UserTimelineFragment.newInstance(userId));
        fragments.add(UserRelationFragment.newInstance(userId, 1));
        fragments.add(UserRelationFragment.newInstance(userId, 0));
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each click lambda keeps its own page index.
            final int index = i;
            tabs[i].tvDynamic.setText(tabTitles[i]);
            tabs[i].linearPersonal.setOnClickListener(v -> binding.vpView.setCurrentItem(index));
        }
        // An offscreen limit equal to the page count keeps every page loaded once it is created,
        // so switching tabs does not rebuild them.
        binding.vpView.setOffscreenPageLimit(fragments.size());
        binding.vpView.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager(), fragments));
        binding.vpView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // onPageSelected does not fire for the initial page, so tab 0 is styled here.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            boolean selected = i == position;
            tabs[i].viewIndicateLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            tabs[i].tvDynamic.setTextColor(ColorUtil.getColor(selected ? R.color.black : R.color.tab_main_text_gray));
        }
    }

    /**
     * 动态列表第一页的结果, homeData为空表示加载失败; 其他用户主页发来的结果不处理
     */
    public void onEventMainThread(UserHomeEvent event) {
        UserHomeData homeData = event.homeData;
        // Events for another user's page are dropped. This check applies only when the event
        // carries a user; a failure event has no user and falls through to the branch below.
        if (homeData != null && homeData.getUser() != null && homeData.getUser().getId() != userId) {
            return;
        }
        if (homeData == null || homeData.getUser() == null) {
            // A failure after a successful load, such as a later refresh, keeps the shown header
            // instead of covering it with the error view.
            if (user != null) {
                return;
            }
            binding.errorLayout.setErrorType(JeaLightEmptyLayout.NETWORK_ERROR);
            // Retry switches back to loading and calls reload on the fragment at index 0, which
            // relies on the tab order set up in initTabs. Its next UserHomeEvent arrives here
            // again.
            binding.errorLayout.setOnResetListener(() -> {
                binding.errorLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
                ((UserTimelineFragment) fragments.get(0)).reload();
            });
            return;
        }
        binding.errorLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
        // From this point a non-null user marks the header as loaded. It gates both the failure
        // branch above and the question click below.
        user = homeData.getUser();
        attStatus = homeData.getAttStatus();
        tabs[0].tvDynamicNum.setText(String.valueOf(homeData.getDynamicCount()));
        tabs[1].tvDynamicNum.setText(String.valueOf(homeData.getAttsCount()));
        tabs[2].tvDynamicNum.setText(String.valueOf(homeData.getFansCount()));
        bindUser(user);
        updateFollowButton();
    }

    private void bindUser(User user) {
        String avatar = user.getAvatar();
        // The API base is prepended only when isRelativeApiPath accepts the path; other values are
        // passed to Glide unchanged.
        if (!StringUtil.isEmpty(avatar) && StringUtil.isRelativeApiPath(avatar)) {
            avatar = ApiUrls.baseUrl + avatar;
        }
        GlideUtil.loadDfaceImage(this, avatar, binding.ivAvatar);
        String name = user.getNick_name() == null ? "" : user.getNick_name();
        binding.tvName.setText(name);
        binding.tvNameCenter.setText(name);
        setTitle(name);
        // 认证教师优先于助教, 两者都不显示会员和等级
        binding.tvTeacher.setVisibility(user.getIsCertifiedTeacher() == 1 ? View.VISIBLE : View.GONE);
        binding.tvAssistant.setVisibility(user.getIsCertifiedTeacher() != 1 && user.getIsAssistant() == 1 ? View.VISIBLE : View.GONE);
        // ordinary means neither a certified teacher nor an assistant. For example, teacher 0,
        // assistant 0 and vip 1 show both the VIP icon and the level row.
        boolean ordinary = user.getIsCertifiedTeacher() != 1 && user.getIsAssistant() != 1;
        binding.ivVip.setVisibility(ordinary && user.getIsVip() == 1 ? View.VISIBLE : View.GONE);
        binding.llLevels.setVisibility(ordinary ? View.VISIBLE : View.GONE);
        // The icon changes only when levels parses as an integer; otherwise the image from the
        // layout stays.
        if (StringUtil.isInteger(user.getLevels())) {
            binding.ivLevels.setImageResource(gradeIcons[Integer.valueOf(user.getLevels())]);
        }
        String collegeName = user.getCollege_name();
        String majorName = user.getMajor_name();
        String secondCategory = user.getSecond_category();
        String content = "";
        // College takes priority and shows as "报考College - Major", or without the major part if
        // the major is empty. The subject is used only when no college is set, and with neither
        // the line is hidden.
        if (!TextUtils.isEmpty(collegeName)) {
            content = "报考" + collegeName + (TextUtils.isEmpty(majorName) ? "" : " - " + majorName);
        } else if (!TextUtils.isEmpty(secondCategory)) {
            content = "学习科目:" + secondCategory;
        }
        binding.tvCategoryName.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        binding.tvCategoryName.setText(content);
    }

    private void updateFollowButton() {
        switch (attStatus) {
            case 1:
                binding.btnFollow.setText("已关注");
                break;
            case 2:
                binding.btnFollow.setText("相互关注");
                break;
            default:
                binding.btnFollow.setText("+关注");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_follow:
                // Guests are sent to sign in instead of calling the follow API.
                if (!BaseApplication.getInstance().isLoggedIn()) {
                    LoginUtil.startSignInActivity(this);
                    return;
                }
                // Only status 0 follows; both 1 and 2 unfollow.
                int action = attStatus == 0 ? TimelineActions.FollowAction.follow : TimelineActions.FollowAction.unfollow;
                TimelineActions.followUser(this, userId, action, new TimelineActions.ResultCallback<FollowBean>() {
                    @Override
                    public void onSuccess(FollowBean result) {
                        // The status returned by the server replaces the local one instead of
                        // simply flipping it, so a follow that becomes mutual shows as 2 at once.
                        attStatus = result.getAttentionStatus();
                        updateFollowButton();
                    }
                });
                break;
            case R.id.linearQuestion:
                // The answers page needs the loaded user, so taps before the first successful
                // header load do nothing.
                if (user != null) {
                    Intent intent = new Intent(this, PersonalAnswerActivity.class);
                    intent.putExtra("userdata", user);
                    startActivity(intent);
                }
                break;
        }
    }
}
