/*
 * Runs a search screen that lists either users or topics, depending on the static mode that start
 * sets: 1111 or 2222 select users, 3333 or 4444 select topics. Opening the screen, typing,
 * cancelling and scrolling each reset or advance a per-list page counter and ask SearchUserModel
 * for data. The model's success and failure callbacks then append to the backing list, refresh the
 * adapter, toggle the empty view and end the loading indicator. An AddTopicEvent asks the model to
 * create a topic, and the result is returned to the caller as a TopicModel before the screen
 * finishes.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.view.View;
import android.widget.ListView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.adapter.SearchTopicAdapter;
import com.cybevel.cloudinstitute.adapter.SearchUserAdapter;
import com.cybevel.cloudinstitute.databinding.SearchBaseBinding;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.DeliverSearchUser;
import com.cybevel.cloudinstitute.data.SearchUserData;
import com.cybevel.cloudinstitute.data.SearchUserTopicData;
import com.cybevel.cloudinstitute.event.AddTopicEvent;
import com.cybevel.cloudinstitute.event.AddTopicSuccessData;
import com.cybevel.cloudinstitute.model.SearchUserModel;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.view.dialog.DialogHelper;
import com.cybevel.cloudinstitute.view.dialog.WaitDialog;
import com.lee.pullrefresh.ui.PullToRefreshBase;
import com.shuyu.textutillib.model.TopicModel;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * 描述：搜索用户界面
 */
public class SearchUserActivity extends DataBindingBaseActivity<SearchBaseBinding> implements SearchUserModel.AddTopicsListener,
        SearchUserModel.loadAttentionUserListener, SearchUserModel.loadTopicsListener {
    /**
     * Static so start can set it before the new instance exists, so each instance reads the value
     * most recently passed to start. Any other value leaves both adapters null and makes
     * resetSearch issue no request.
     */
    private static int mode;

    private SearchUserModel model;
    /**
     * True while the input state is shown; appendAttentionUsers adds non-followed users only while
     * it is true.
     */
    private boolean searchMode;
    /**
     * Keyword used for user paging; the scroll-load request reuses it for later pages.
     */
    private String keyword;
    /**
     * Topic keyword, read by the scroll-load request and by appendTopics when it builds the
     * add-topic row.
     */
    private String topicKeyword;
    private ArrayList<SearchUserData.AttentionUserBean> attentionUsers;
    private ArrayList<SearchUserTopicData.DataBean> topics;
    private WaitDialog addTopicWaitDialog;

    /**
     * 1-based page numbers, reset to 1 whenever the keyword changes and raised by one on each
     * scroll load.
     */
    private int topicPage = 1;
    private int userPage = 1;

    private ListView listView;

    private SearchUserAdapter userAdapter;
    private SearchTopicAdapter topicAdapter;

    /**
     * Stores flag in the static mode after queuing the launch. The same flag is also the request
     * code, so the caller's onActivityResult receives it back.
     */
    public static void start(AppCompatActivity context, int flag) {
        Intent intent = new Intent(context, SearchUserActivity.class);
        context.startActivityForResult(intent, flag);
        mode = flag;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_search_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        // Registered before any request so that AddTopicEvent is delivered; onDestroy unregisters
        // it.
        registerEventBus();
        initModel();
        // Order matters here: initAdapter wraps these list instances and needs listView, which
        // initRefresh assigns.
        initLists();
        initRefresh();
        initAdapter();

        // The first load runs only once the adapter exists, because the success callbacks call
        // notifyDataSetChanged on it.
        resetSearch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on the main thread for each AddTopicEvent, and an empty name is ignored. The wait
     * dialog is kept in a field so that both add-topic callbacks can dismiss it.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(AddTopicEvent event) {
        String topicName = event.getTopicName();
        if (!StringUtil.isEmpty(topicName)) {
            addTopicWaitDialog = DialogHelper.getWaitDialog(this, "正在添加话题...");
            model.addTopic(topicName, this);
        }
    }

    private void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    private void clearSearchInput() {
        binding.searchEditInclude.editSearchContent.setText("");
    }

    private void initAdapter() {
        // Only the adapter for the current mode is created and the other stays null. Only the
        // matching append method may run in this mode.
        if (mode == 2222 || mode == 1111) {
            userAdapter = new SearchUserAdapter(this, attentionUsers);
            listView.setAdapter(userAdapter);
        } else if (mode == 3333 || mode == 4444) {
            topicAdapter = new SearchTopicAdapter(this, topics);
            listView.setAdapter(topicAdapter);
        }
    }

    /**
     * 退出搜索模式
     */
    private void exitSearchMode() {
        binding.userTitleLayout.setVisibility(View.VISIBLE);
        if (mode == 2222 || mode == 1111) {
            binding.titleText.setText("查找用户");
        } else if (mode == 3333 || mode == 4444) {
            binding.titleText.setText("添加话题");
        }

        binding.relClickInclude.rootLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        searchMode = false;
    }

    /**
     * Every text change restarts at page 1. Non-empty text is searched with uid argument 0, while
     * empty text reloads the default list with uid 1 and an empty keyword. For example, typing
     * "ab" sends two refresh requests, for "a" and then "ab", both for page 1.
     */
    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            String text = s.toString();
            if (!StringUtil.isEmpty(text)) {
                if (mode == 2222 || mode == 1111) {
                    keyword = text;
                    userPage = 1;
                    loadAttentionUsers(true, 0, keyword, userPage);
                } else if (mode == 3333 || mode == 4444) {
                    topicPage = 1;
                    searchTopicsPage(true, text, topicPage);
                    topicKeyword = text;
                }
            } else {
                if (mode == 2222 || mode == 1111) {
                    // Clearing the input resets paging to page 1, as typing a new keyword also
                    // does.
                    userPage = 1;
                    keyword = "";
                    loadAttentionUsers(true, 1, keyword, userPage);
                } else if (mode == 3333 || mode == 4444) {
                    topicPage = 1;
                    searchTopicsPage(true, "", topicPage);
                    topicKeyword = "";
                }
            }
        }
    };

    private void enterSearchMode() {
        binding.userTitleLayout.setVisibility(View.GONE);
        binding.relClickInclude.rootLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        searchMode = true;

        // Opens the soft keyboard on the input so the user can type at once.
        DisplayUtils.showOrHideKeyboard(this, binding.searchEditInclude.editSearchContent, true);
    }

    private void initRefresh() {
        binding.relClickInclude.imgSearchDel2.setVisibility(View.GONE);
        binding.detailList.setPullLoadEnabled(false);
        binding.detailList.setPullRefreshEnabled(false);
        // Pull gestures are off and scroll loading is on, so further pages arrive through the
        // listener set below.
        binding.detailList.setScrollLoadEnabled(true, "没有更多");
        listView = (ListView) binding.detailList.getRefreshableView();

        listView.setMinimumHeight(DisplayUtils.dpToPx(20.0F));
        // A transparent selector removes the row press highlight.
        listView.setSelector(new ColorDrawable(0));
        listView.setVerticalScrollBarEnabled(false);
        binding.detailList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances the active list's page and requests it with isRefresh false, so the
                // result is appended instead of replacing the list. User pages use uid 1 and the
                // stored keyword.
                if (mode == 2222 || mode == 1111) {
                    userPage += 1;
                    loadAttentionUsers(false, 1, keyword, userPage);
                } else if (mode == 3333 || mode == 4444) {
                    topicPage += 1;
                    searchTopicsPage(false, topicKeyword, topicPage);
                }
            }
        });
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.searchEditInclude.imgSearchDel.setOnClickListener(this);
        binding.cancelTopText.setOnClickListener(this);
        binding.cancelMiddleText.setOnClickListener(this);
        binding.relClickInclude.tvSearchContent.setOnClickListener(this);
        binding.searchEditInclude.editSearchContent.addTextChangedListener(textWatcher);
    }

    private void initLists() {
        attentionUsers = new ArrayList<>();
        topics = new ArrayList<>();
    }

    private void initModel() {
        model = new SearchUserModel();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_search_cancel_top:
                finish();
                break;
            case R.id.img_search_del:
                clearSearchInput();
                break;
            // Clearing the text can itself trigger the watcher's empty-text reload. This branch
            // then leaves search mode and refreshes the default list with the current page
            // counter.
            case R.id.tv_search_cancel_middle:
                clearSearchInput();
                exitSearchMode();
                // Passing null routes to showEmptyOrList, and with the input just cleared that
                // shows the list and hides the no-data text.
                toggleUserEmptyView(null);
                if (mode == 2222 || mode == 1111) {
                    loadAttentionUsers(true, 1, "", userPage);
                } else if (mode == 3333 || mode == 4444) {
                    searchTopicsPage(true, "", topicPage);
                }
                break;
            case R.id.tv_search_content:
                enterSearchMode();
                break;
        }
    }

    /**
     * Initial load with an empty keyword, using page counters that are still 1.
     */
    private void resetSearch() {
        if (mode == 2222 || mode == 1111) {
            keyword = "";
            binding.titleText.setText("查找用户");
            loadAttentionUsers(true, 1, keyword, userPage);
        } else if (mode == 3333 || mode == 4444) {
            topicKeyword = "";
            binding.titleText.setText("添加话题");
            searchTopicsPage(true, topicKeyword, topicPage);
        }
    }

    /**
     * True when a keyword is set and either no topics are listed or the server's isShow flag is
     * set. For example, keyword "x" with an empty list gives true even when isShow is false, and
     * an empty keyword always gives false.
     */
    private boolean shouldShowAddTopic(boolean isNormal) {
        return topics != null && !StringUtil.isEmpty(topicKeyword) && (topics.size() <= 0 || isNormal);
    }

    @Override
    public void loadAttentionUserFailure(boolean isRefresh) {
        finishRefresh(isRefresh);
    }

    /**
     * Exact, case-sensitive name comparison; it keeps the add-topic row from being added twice
     * across appended pages.
     */
    private boolean containsTopic(ArrayList<SearchUserTopicData.DataBean> topics, String name) {
        if (topics != null) {
            for (int i = 0, size = topics.size(); i < size; i++) {
                SearchUserTopicData.DataBean dataBean = topics.get(i);
                String dataName = dataBean.getName();
                if (name.equals(dataName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void loadAttentionUserSuccess(boolean isRefresh, SearchUserData data) {
        // Appends first so that the empty-view check sees the updated list, then ends the
        // indicator that started the request.
        appendAttentionUsers(isRefresh, data);

        toggleUserEmptyView(attentionUsers);
        finishRefresh(isRefresh);
    }

    @Override
    public void loadTopicsFailure(boolean isRefresh, int errorCode) {
        finishRefresh(isRefresh);
    }

    @Override
    public void loadTopicsSuccess(boolean isRefresh, boolean showNormal, SearchUserTopicData data) {
        appendTopics(isRefresh, showNormal, data);

        toggleTopicEmptyView(topics);
        finishRefresh(isRefresh);
    }

    /**
     * The first page ends the pull-down indicator and later pages end the pull-up indicator.
     */
    private void finishRefresh(boolean isRefresh) {
        if (isRefresh) {
            binding.detailList.onPullDownRefreshComplete();
        } else {
            binding.detailList.onPullUpRefreshComplete();
        }
    }

    /**
     * uid is sent as a string, and callers pass 0 for typed keywords and 1 for default or paged
     * loads. The parameters shadow the fields of the same name, so the values passed in are the
     * ones sent.
     */
    private void loadAttentionUsers(boolean isRefresh, int uid, String keyword, int userPage) {
        DeliverSearchUser deliverSearchUser = DeliverSearchUser
                .createDeliverSearchUser(isRefresh, String.valueOf(uid), keyword, userPage);
        model.loadAttentionUsers(deliverSearchUser, this);
    }

    @Override
    public void addTopicSuccess(AddTopicSuccessData data) {
        dismissWaitDialog();
        ToastUtils.showToast(this, "添加话题成功");
        handleAddTopicResult(data);
    }

    @Override
    public void addTopicFailure(int errorCode) {
        dismissWaitDialog();
        ToastUtils.showToast(this, "添加话题失败");
        // With null data, handleAddTopicResult finishes without setting a result.
        handleAddTopicResult(null);
    }

    private void dismissWaitDialog() {
        if (addTopicWaitDialog != null && addTopicWaitDialog.isShowing()) {
            addTopicWaitDialog.dismiss();
        }
    }

    /**
     * Drops the first and last characters of the returned name, so a five-character name such as
     * "#abc#" becomes "abc". It stores that name and the id as a string in a TopicModel under the
     * "data" extra with RESULT_OK. The screen finishes in every case, but a result is set only
     * when both data and its inner bean are present.
     */
    private void handleAddTopicResult(AddTopicSuccessData data) {
        if (data != null) {
            AddTopicSuccessData.DataBean dataBean = data.getData();
            if (dataBean != null) {
                String topicName = dataBean.getTopicName();
                final String topic = topicName.substring(1, topicName.length() - 1);
                int topicId = dataBean.getTopicId();
                TopicModel model = new TopicModel();
                model.setTopicId("" + topicId);
                model.setTopicName(topic);
                Intent data1 = new Intent();
                data1.putExtra("data", model);
                setResult(RESULT_OK, data1);
            }
        }
        finish();
    }

    private boolean hasItems(ArrayList<SearchUserTopicData.DataBean> topics) {
        if (topics == null) {
            return false;
        }
        return topics.size() > 0;
    }

    /**
     * With showNormal, an empty list first gets a heading row with id -9, while a list that
     * already has rows switches scroll loading off instead. Server rows come next, then at most
     * one add-topic row with id 0 whose name puts topicKeyword between a prefix and a closing '#'.
     */
    private void appendTopics(boolean isRefresh, boolean showNormal, SearchUserTopicData data) {
        if (isRefresh) {
            topics.clear();
        }

        if (showNormal) {
            if (!hasItems(topics)) {
                SearchUserTopicData.DataBean bean = new SearchUserTopicData.DataBean();
                bean.setId(-9);
                bean.setName("热门话题");
                topics.add(bean);
            } else {
                binding.detailList.setScrollLoadEnabled(false);
            }
        }

        // data itself must be non-null; a null or empty inner list adds nothing.
        ArrayList<SearchUserTopicData.DataBean> dataList = data.getData();
        if (dataList != null && dataList.size() > 0) {
            topics.addAll(dataList);
        }
        // The server's isShow flag goes to shouldShowAddTopic as isNormal.
        if (shouldShowAddTopic(data.isShow())) {
            final String newTopic = "添加话题#" + topicKeyword + "#";
            if (!containsTopic(topics, newTopic)) {
                SearchUserTopicData.DataBean addTopicData = new SearchUserTopicData.DataBean();
                addTopicData.setId(0);
                addTopicData.setName(newTopic);
                topics.add(addTopicData);
            }
        }
        topicAdapter.notifyDataSetChanged();
    }

    private void toggleTopicEmptyView(ArrayList<SearchUserTopicData.DataBean> topics) {
        if (topics != null && topics.size() > 0) {
            showListView();
        } else {
            showEmptyOrList();
        }
    }

    /**
     * On refresh the list is cleared, and a header row with uid 0 goes first when followed users
     * came back. Followed users are then appended for every page. For example, a refresh in search
     * mode with 2 followed and 3 other users yields 1+2+1+3 = 7 rows.
     */
    private void appendAttentionUsers(boolean isRefresh, SearchUserData data) {
        //关注的人,其他考友
        ArrayList<SearchUserData.AttentionUserBean> data1 = data.getAttentionUser();
        ArrayList<SearchUserData.AttentionUserBean> data2 = data.getNoAttentionUser();

        if (isRefresh) {
            attentionUsers.clear();
            if (data1 != null && data1.size() > 0) {
                SearchUserData.AttentionUserBean tab = new SearchUserData.AttentionUserBean();
                tab.setUid(0);
                tab.setName("关注的人");
                attentionUsers.add(tab);
            }
        }

        if (data1 != null) {
            attentionUsers.addAll(data1);
        }

        // Other users are listed only while in search mode; data2 is null-checked, like
        // data1.
        if (searchMode && data2 != null && data2.size() > 0) {
            SearchUserData.AttentionUserBean tab = new SearchUserData.AttentionUserBean();
            tab.setUid(0);
            tab.setName("其他考友");
            attentionUsers.add(tab);

            attentionUsers.addAll(data2);
        }
        userAdapter.notifyDataSetChanged();
    }

    private void searchTopicsPage(boolean isRefresh, String keyword, int topicPage) {
        // The page number is sent as a string.
        model.searchTopics(isRefresh, keyword, topicPage + "", this);
    }

    private void toggleUserEmptyView(ArrayList<SearchUserData.AttentionUserBean> attentionUsers) {
        if (attentionUsers != null && attentionUsers.size() > 0) {
            showListView();
        } else {
            showEmptyOrList();
        }
    }

    private void showListView() {
        binding.noDataText.setVisibility(View.GONE);
        binding.detailList.setVisibility(View.VISIBLE);
    }

    /**
     * The no-data text appears only when the trimmed input is non-empty, so with no search text
     * the list stays visible even when it is empty.
     */
    private void showEmptyOrList() {
        if (!StringUtil.isEmpty(binding.searchEditInclude.editSearchContent.getText().toString().trim())) {
            binding.noDataText.setVisibility(View.VISIBLE);
            binding.detailList.setVisibility(View.GONE);
        } else {
            binding.noDataText.setVisibility(View.GONE);
            binding.detailList.setVisibility(View.VISIBLE);
        }
    }
}
