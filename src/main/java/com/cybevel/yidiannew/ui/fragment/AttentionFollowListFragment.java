/*
 * Shows a paged list of the users someone follows (pageType 0) or of their fans (any other type),
 * built on the request hooks that PagedListFragment calls. The arguments from newInstance are read
 * in onViewCreated before the adapter is built, so the URL, the params and the adapter all depend
 * on them. Each response is parsed with Gson, checked by getCondition and unpacked by
 * getRequestList. A follow event posted on EventBus reloads the list. Tapping a row sends an
 * analytics event chosen by host activity and page type, then opens that user's home page.
 */
package com.cybevel.yidiannew.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.analysis.FollowEventReporter;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidiannew.adapter.AttentionAndFollowAdapter;
import com.cybevel.yidiannew.data.AttentionFollowBean;
import com.cybevel.yidiannew.data.AttentionFollowData;
import com.cybevel.yidiannew.data.AttentionFollowItem;
import com.cybevel.yidiannew.event.YDUserHomeEvent;
import com.cybevel.yidiannew.ui.activity.AttentionAndFollowPage;
import com.cybevel.yidiannew.ui.activity.PersonalHomepageActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

public class AttentionFollowListFragment extends PagedListFragment {

    /**
     * 页面类别: 0:关注,1:粉丝
     */
    private int pageType = 0;
    /**
     * 目标人物(谁的粉丝，关注谁)
     */
    private int targetUserId = 0;
    /**
     * 游客id
     */
    private int visitorId = 0;

    public static AttentionFollowListFragment newInstance(int pageType,int targetUserId) {

        Bundle args = new Bundle();
        // Stores pageType under "type" and targetUserId under "userId", the same keys that
        // readArguments reads back.
        args.putInt("type",pageType);
        args.putInt("userId",targetUserId);

        AttentionFollowListFragment fragment = new AttentionFollowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscription for the whole
        // life of the fragment, even when its view is recreated.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be read before setupAdapter runs, because the adapter is built with
        // pageType and the requests use targetUserId.
        readArguments();

        initStyle();
        setupAdapter();
    }

    private void initStyle() {
        int padVertical = ConvertUtils.dp2px(12);
        int padHorizontal = ConvertUtils.dp2px(10);
        getRecyclerView().setBackgroundColor(getResources().getColor(R.color.c_grey_18));
        getmSmartRefreshLayout().setBackgroundColor(getResources().getColor(R.color.c_grey_18));
        getmRefresh_header().setBackgroundColor(getResources().getColor(R.color.c_grey_18));
        getRecyclerView().setPadding(padHorizontal,padVertical,padHorizontal,padVertical);
    }

    @Override
    protected boolean isForbiddenRefresh() {
        return true;
    }

    @Override
    protected boolean needDividerDecoration() {
        return false;
    }

    /**
     * 接收参数
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if(bundle!=null) {
            pageType = bundle.getInt("type");
            targetUserId = bundle.getInt("userId");
            visitorId = bundle.getInt("visitorId");
        }
    }

    @Override
    public int setRequestMethod() {
        return 0;
    }

    @Override
    public String getRequestUrl() {
        // pageType 0 loads the list of followed users; any other value, such as 1 for fans, loads
        // the fans list.
        if(pageType == 0) {
            return ApiEndpoints.myAttentionListUrl;
        }
        return ApiEndpoints.myFansListUrl;
    }

    public AttentionFollowBean parseBean(String result) {
        return new Gson().fromJson(result,AttentionFollowBean.class);
    }

    public List<AttentionFollowItem> extractItems(AttentionFollowBean attentionFollowBean) {
        // Returns the item list from the data block, or null when the response carries no data
        // block.
        AttentionFollowData data = attentionFollowBean.getData();
        if(data!=null) {
            return data.getItems();
        }
        return null;
    }

    public boolean[] checkConditions(AttentionFollowBean attentionFollowBean) {
        // Slot 0 marks an accepted response: a non-null bean whose code is 1 or 20002. Slot 1
        // marks a response whose data block is null. Both slots are false for a null bean; for
        // example, code 1 with no data gives {true, true}.
        boolean[] temp = new boolean[2];
        temp[0] = attentionFollowBean!=null&&(attentionFollowBean.getCode() == 1||attentionFollowBean.getCode()==20002);
        temp[1] = attentionFollowBean!=null&&attentionFollowBean.getData() == null;
        return temp;
    }

    @Override
    public boolean[] getCondition(Object o) {
        return checkConditions((AttentionFollowBean) o);
    }

    @Override
    public Object getRequestBean(String result) {
        return parseBean(result);
    }

    @Override
    public List getRequestList(Object o) {
        return extractItems((AttentionFollowBean) o);
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String,String> params = new HashMap<>();
        // targetUserId picks whose list is fetched, while visitorId comes from BaseApplication's
        // current user id, not from the visitorId field.
        params.put("userId", String.valueOf(targetUserId));
        params.put("visitorId", String.valueOf(BaseApplication.getInstance().getUserId()));
        return params;
    }

    private void setupAdapter() {

        // The adapter receives pageType and the base list from getList(); setRefresh(false) is
        // then called right after setAdapter.
        AttentionAndFollowAdapter adapter = new AttentionAndFollowAdapter(mContext,pageType,R.layout.activity_yidian_search_user_item,getList());
        setAdapter(adapter);
        setRefresh(false);
    }


    @Override
    public String getEmptyTips() {
        return "暂无内容";
    }

    /**
     * 关注用户或取消关注
     */
    public void onEventMainThread(YDUserHomeEvent event) {
        if (event != null) {
            // Only YDUSER_ATTENTION events reload the list. requestData fetches it again so the
            // list shows a follow or unfollow made elsewhere. EventBus picks this method by its
            // name and calls it on the main thread.
            if (event.type == YDUserHomeEvent.YDUSER_ATTENTION) {
                requestData();
            }
        }
    }

    /**
     * 注册eventBus
     */
    private void registerEventBus() {
        // isRegistered guards against a second register call, which EventBus rejects by throwing
        // an exception.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 取消注册eventBus
     */
    private void unregisterEventBus() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        super.onItemClick(adapter, view, i);
        // Positions at or beyond the list size are ignored, so the get call below stays within
        // bounds.
        if (i < getList().size()) {
            // 防止频繁点击
            if (ClickUtil.isFastDoubleClick(i, 200L)) return;

            AttentionFollowItem item = (AttentionFollowItem) getList().get(i);

            int id = item.getUserId(); // 粉丝的id  或者  关注的人的id

            int attentionId = item.getAttentionUserId(); // 关注的用户id

            String eventId = null;
            // On fan pages the reporter gets the fan's userId, and on follow pages it gets
            // attentionUserId. Any host other than these two activities sends no event.
            if (mContext instanceof PersonalHomepageActivity) { // 个人主页界面
                if (pageType != 0) { // 粉丝分页
                    eventId = "yidian_homepage_fanpaging_headnickname_click";
                    FollowEventReporter.report(eventId,id);
                } else {
                    eventId = "yidian_homepage_focusonpaging_headnickname_click";
                    FollowEventReporter.report(eventId,attentionId);
                }
            } else if (mContext instanceof AttentionAndFollowPage) { // "我的关注/我的粉丝"界面 (自身的界面)
                if (pageType != 0) { // 粉丝分页
                    eventId = "yidian_myfans_headnickname_click";
                    FollowEventReporter.report(eventId,id);
                } else {
                    eventId = "yidian_myfocus_headnickname_click";
                    FollowEventReporter.report(eventId,attentionId);
                }
            }

            // Uses userId and falls back to attentionUserId when userId is zero or negative; for
            // example, userId 0 with attentionUserId 57 opens user 57.
            int userId = id > 0 ? id : attentionId;

            PersonalHomepageActivity.start(mContext, userId); // 跳转到个人主页界面

        }
    }

}
