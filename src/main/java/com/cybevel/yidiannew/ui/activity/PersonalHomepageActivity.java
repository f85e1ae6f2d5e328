/*
 * Shows one user's profile page. It has a header filled through UserHomeLoader and a ViewPager of
 * three fragments: the user's videos, then AttentionFollowListFragment in modes 0 and 1. Three tab
 * bindings switch between the pages. onCreate reads userId, registers with EventBus, builds the
 * tabs and starts the first load; onSuccess or onFailure then sets the empty layout's state. The
 * follow button calls FollowHelper, stores the returned status, posts a YDUSER_ATTENTION event and
 * reloads the header. A YDUSER_HOME event from elsewhere triggers the same reload.
 */
package com.cybevel.yidiannew.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.BaseFragment;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.FollowBean;
import com.cybevel.cloudinstitute.databinding.PersonalBaseBinding;
import com.cybevel.cloudinstitute.databinding.PersonalBindingBase;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.FragmentsPagerAdapter;
import com.cybevel.yidiannew.api.UserHomeLoader;
import com.cybevel.yidiannew.data.YDUserHomeBean;
import com.cybevel.yidiannew.data.YDUserHomeData;
import com.cybevel.yidiannew.event.YDUserHomeEvent;
import com.cybevel.yidiannew.ui.fragment.AttentionFollowListFragment;
import com.cybevel.yidiannew.ui.fragment.UserVideoFragment;
import com.cybevel.yidiannew.utils.FollowHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 个人主页: 用户信息头部, 以及视频/关注/粉丝三个分页
 */
public class PersonalHomepageActivity extends DataBindingBaseActivity<PersonalBindingBase>
        implements UserHomeLoader.UserHomeCallback<YDUserHomeBean> {

    /**
     * Id of the profile shown; 0 when the intent carried none, because onCreate uses 0 as the
     * extra's default.
     */
    private int userId;
    // 0 未关注, 其他为已关注
    private int isAttention;
    /**
     * Index-aligned with tabs and fragments: the title, tab binding and fragment at position i
     * must all describe the same page.
     */
    private String[] tabTitles = {"视频", "关注", "粉丝"};
    /**
     * onSuccess writes the counts by index into this array, so reordering it moves the numbers to
     * other tabs.
     */
    private PersonalBaseBinding[] tabs;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, PersonalHomepageActivity.class);
        // The extra key must match the one read in onCreate, or the page opens with userId 0.
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_personal_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initTabs, because the fragments are created with this id.
        userId = getIntent().getIntExtra("userId", 0);
        // Paired with the unregister in onDestroy; without that, the bus would keep a reference to
        // the closed activity.
        EventBus.getDefault().register(this);
        initTabs();
        // The click arrives in this activity's onClick, which then checks for btn_follow.
        binding.btnFollow.setOnClickListener(this);
        // 自己的主页不显示关注按钮
        binding.rlFollow.setVisibility(userId == BaseApplication.getInstance().getUserId() ? View.GONE : View.VISIBLE);
        // Retry from the empty layout simply repeats loadUserHome, which shows the loading state
        // again.
        binding.emptyLayout.setOnResetListener(this::loadUserHome);
        loadUserHome();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initTabs() {
        // Tabs map to the includes in reverse order: includeDynamic4 is the first tab (videos) and
        // includeDynamic2 the last (fans).
        tabs = new PersonalBaseBinding[]{binding.includeDynamic4, binding.includeDynamic3, binding.includeDynamic2};
        fragments.add(UserVideoFragment.newInstance(userId));
        // Modes 0 and 1 of the same fragment back the second and third tabs, matching the titles
        // at those indexes.
        fragments.add(AttentionFollowListFragment.newInstance(0, userId));
        fragments.add(AttentionFollowListFragment.newInstance(1, userId));
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so that each click lambda captures its own index.
            final int index = i;
            tabs[i].tvDynamic.setText(tabTitles[i]);
            tabs[i].linearPersonal.setOnClickListener(v -> binding.vpView.setCurrentItem(index));
        }
        // Keeps all three fragments alive, so switching tabs does not destroy their views and
        // reload their lists.
        binding.vpView.setOffscreenPageLimit(fragments.size());
        binding.vpView.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager(), fragments));
        binding.vpView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and tab clicks both end here, so the highlighted tab follows the pager
                // whichever way the page changed.
                selectTab(position);
            }
        });
        // The listener is not called for the page shown at start, so the first tab is highlighted
        // by hand.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // At most one tab is marked; a position outside 0..2 leaves all three unmarked.
            boolean selected = i == position;
            tabs[i].viewIndicateLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            // INVISIBLE rather than GONE keeps each tab's height steady while its line is hidden.
            tabs[i].tvDynamic.setTextColor(ColorUtil.getColor(selected ? R.color.black : R.color.c_grey_16));
        }
    }

    private void loadUserHome() {
        // Shown on every load, including reloads after a follow change, until onSuccess or
        // onFailure replaces it.
        binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
        // This activity serves as both the context and the callback, so results arrive in
        // onSuccess or onFailure below.
        new UserHomeLoader(this).loadUserHome(userId, this);
    }

    @Override
    public void onSuccess(YDUserHomeBean userHomeBean) {
        binding.emptyLayout.setErrorType(JeaLightEmptyLayout.HIDE_LAYOUT);
        YDUserHomeData data = userHomeBean.getData();
        YDUserHomeData.UserBean user = data.getUser();
        String avatar = user.getAvatar();
        // A non-empty relative avatar gets ApiUrls.baseUrl in front of it; an empty or absolute
        // one is passed to loadDfaceImage unchanged.
        if (!StringUtil.isEmpty(avatar) && StringUtil.isRelativeApiPath(avatar)) {
            avatar = ApiUrls.baseUrl + avatar;
        }
        GlideUtil.loadDfaceImage(this, avatar, binding.avatar);
        // A missing nickname becomes an empty string, so both name views and the title are cleared
        // instead of keeping old text.
        String name = user.getNickName() == null ? "" : user.getNickName();
        binding.tvName.setText(name);
        binding.tvNameCenter.setText(name);
        setTitle(name);
        binding.tvResume.setText(StringUtil.isEmpty(user.getIntroduce()) ? "" : user.getIntroduce());
        // Counts follow the order of tabTitles: index 0 gets videos, index 1 the follow count and
        // index 2 the fans.
        tabs[0].tvDynamicNum.setText(String.valueOf(data.getVideoCount()));
        tabs[1].tvDynamicNum.setText(String.valueOf(data.getAttentionCount()));
        tabs[2].tvDynamicNum.setText(String.valueOf(data.getFansCount()));
        // Taken from the server on every load, so it replaces the status stored after a follow
        // click.
        isAttention = data.getIsAttention();
        updateFollowButton();
    }

    @Override
    public void onFailure() {
        binding.emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_ERROR);
    }

    private void updateFollowButton() {
        binding.btnFollow.setText(isAttention == 0 ? "关注" : "已关注");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base class has already seen the click above; only the follow button is handled here.
        if (v.getId() == R.id.btn_follow) {
            // A guest is sent to sign in; no request is made and the button keeps its label.
            if (!BaseApplication.getInstance().isLoggedIn()) {
                LoginUtil.startSignInActivity(this);
                return;
            }
            // The action is the opposite of the current status: 0 sends follow, and any other
            // value sends cancel.
            int type = isAttention == 0 ? FollowHelper.FollowType.follow : FollowHelper.FollowType.cancel;
            FollowHelper.followUser(this, userId, type, new FollowHelper.FollowCallback<FollowBean>() {
                @Override
                public void onSuccess(FollowBean bean) {
                    // Status from the follow reply is applied first, so the label flips at once
                    // instead of waiting for the header request.
                    isAttention = bean.getData().getAttentionStatus();
                    updateFollowButton();
                    // 通知关注/粉丝列表刷新
                    YDUserHomeEvent attentionEvent = new YDUserHomeEvent(YDUserHomeEvent.YDUSER_ATTENTION);
                    // Carries this page's user id, so list screens can tell whose follow state
                    // changed.
                    attentionEvent.setUserId(userId);
                    EventBus.getDefault().post(attentionEvent);
                    // Reloads the header to refresh the counts; onSuccess then sets isAttention
                    // again from the server.
                    loadUserHome();
                }
            });
        }
    }

    /**
     * 列表中关注状态变化或登录后刷新头部
     */
    public void onEventMainThread(YDUserHomeEvent event) {
        // Only YDUSER_HOME reloads. The YDUSER_ATTENTION event this activity posts itself is
        // ignored here, so a follow click does not cause a second reload.
        if (event != null && event.type == YDUserHomeEvent.YDUSER_HOME) {
            loadUserHome();
        }
    }
}
