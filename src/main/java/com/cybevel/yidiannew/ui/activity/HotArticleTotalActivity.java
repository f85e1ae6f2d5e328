/*
 * Displays the hot-article ranking in a full-screen layout under a transparent status bar, loaded
 * through the BaseSmartRefreshActivity hooks with pull-to-refresh turned off. getUrl and
 * getRequestParams describe the request, and parseResponse turns the JSON into a HotTotalArticle
 * with Gson. parseStatus and parseList cast that same object back to read the success flag and the
 * article list. After each request, onRequestEnd rebuilds the adapter's audio list from the data
 * list. Scrolling the outer NestedScrollView fades in the title bar, which past a threshold
 * switches to dark icons and text with light status-bar mode.
 */
package com.cybevel.yidiannew.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.DateUtils;
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;
import com.cybevel.yidian.helper.StatusBarUtil;
import com.cybevel.yidian.view.MyShadowLayout;
import com.cybevel.yidiannew.adapter.HotArticleTotalAdapter;
import com.cybevel.yidiannew.data.HotTotalArticle;
import com.cybevel.yidiannew.utils.audio.PlayBarScrollHelper;
import com.cybevel.yidiannew.utils.AudioBeanConverter;

import java.util.HashMap;
import java.util.List;

public class HotArticleTotalActivity extends BaseSmartRefreshActivity {

    private NestedScrollView scrollView;
    private LinearLayout titleBarBack, titleBarContainer;
    private MyShadowLayout titleShadowLayout;
    private View statusBarView;
    /**
     * A running total of scroll deltas rather than the absolute offset; it drives titlePercent.
     */
    private int scrollDistance = 0;
    /**
     * Starts at 0, so the title-bar background and the status-bar view begin fully transparent.
     */
    private float titlePercent;
    private HotArticleTotalAdapter articleAdapter;

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_hot_article_total;
    }

    @Override
    public void setContentView(int layoutResID) {
        View view = LayoutInflater.from(this).inflate(layoutResID, null, false);
        view = view.getRootView();
        super.setContentView(ViewUtils.wrapWithFullScreenTitleBar(view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this, false, true);
        initTitleBar();
        initViews();
    }

    private void initViews() {
        articleAdapter = new HotArticleTotalAdapter(R.layout.item_hot_article_total, getDataList());
        setAdapter(articleAdapter);
        // Loads the list once on creation; with refresh disabled there is no pull gesture to
        // reload it.
        reload(false);
    }

    private void initTitleBar() {
        getTitleBar().setViewLineVisible(View.GONE);
        getTitleBar().setBackgroundResource(R.color.transparent);
        getTitleBar().getBackButton().setImageResource(R.drawable.icon_white_bar);
        getTitleBar().getWebCloseView().setBackgroundResource(R.drawable.icon_close);
        getTitleBar().getTitleTextView().setTextColor(Color.WHITE);
        getTitleBar().setVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        getTitleBar().setTitle("文章热榜");
        statusBarView = findViewById(R.id.viewStatusBar);
        titleBarBack = findViewById(R.id.linearTitleBarBack);
        scrollView = findViewById(R.id.scroll);
        StatusBarUtil.setStatusBarLightMode(false, this);
        titleShadowLayout = findViewById(R.id.shadowTitleBottom);
        titleShadowLayout.setVisibility(View.VISIBLE);
        titleBarContainer = findViewById(R.id.linearRootTitleBar);
        getTitleBar().getTitleTextView().setVisibility(View.GONE);
        getTitleBar().getBackButton().setImageResource(R.drawable.icon_white_bar);
        titleBarBack.setAlpha(titlePercent);
        statusBarView.setAlpha(titlePercent);
        titleBarContainer.setVisibility(View.VISIBLE);
        StatusBarUtil.setStatusBarLightMode(false, this);
        titleShadowLayout.setVisibility(View.GONE);
        TextView tv = findViewById(R.id.tvArticleTime);
        // The label is built from DateUtils.getDateStringByHour(7) followed by a fixed " 07:00".
        tv.setText("更新时间 " + DateUtils.getDateStringByHour(7) + " 07:00");

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_divider_left15));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        getRecyclerView().setLayoutManager(manager);
        getRecyclerView().setHasFixedSize(true);
        // With nested scrolling off, the list scrolls as part of the outer NestedScrollView, whose
        // listener below drives the title bar.
        getRecyclerView().setNestedScrollingEnabled(false);
        initScrollListener();
    }

    private void initScrollListener() {
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            PlayBarScrollHelper.publishScrollDirection(v, scrollY, oldScrollY);
            scrollDistance += (scrollY - oldScrollY);
            // Below 100 the bar stays hidden. Between 100 and 400 the percent rises linearly, so
            // 300 gives (300 - 100) / 400 = 0.5 and 400 gives 0.75. Above 400 it jumps to 1.1, a
            // value used only to select the fully shown state.
            if (scrollDistance < 100) {
                titlePercent = 0;
            } else if (scrollDistance > 400) {
                titlePercent = 1.1f;
            } else {
                titlePercent = (scrollDistance - 100) / 400f;
            }
            // Reached only from the 1.1 case, which switches to the dark back icon, a black opaque
            // title, light status-bar mode and the bottom shadow.
            if (titlePercent > 1) {
                getTitleBar().getBackButton().setImageResource(R.drawable.icon_back_bar);
                getTitleBar().getTitleTextView().setVisibility(View.VISIBLE);
                getTitleBar().getTitleTextView().setTextColor(Color.BLACK);
                getTitleBar().getTitleTextView().setAlpha(1);
                titleBarBack.setAlpha(1f);
                statusBarView.setAlpha(1f);
                titleBarContainer.setVisibility(View.VISIBLE);
                StatusBarUtil.setStatusBarLightMode(true, this);
                titleShadowLayout.setVisibility(View.VISIBLE);
            } else {
                // At 0 the title text is hidden. Between 0 and 1 it fades in with titlePercent,
                // while the bar keeps the white icon and shows no shadow.
                if (titlePercent <= 0) {
                    getTitleBar().getTitleTextView().setVisibility(View.GONE);

                } else {
                    getTitleBar().getTitleTextView().setVisibility(View.VISIBLE);
                    getTitleBar().getTitleTextView().setAlpha(titlePercent);
                }
                getTitleBar().getBackButton().setImageResource(R.drawable.icon_white_bar);
                titleBarBack.setAlpha(titlePercent);
                statusBarView.setAlpha(titlePercent);
                titleBarContainer.setVisibility(View.VISIBLE);
                StatusBarUtil.setStatusBarLightMode(false, this);
                titleShadowLayout.setVisibility(View.GONE);
            }
            LogUtil.logInfo("mRealScrollDistance:" + scrollDistance + "   mPercent:" + titlePercent);
        });
    }

    @Override
    protected boolean hasDivider() {
        return false;
    }

    @Override
    protected boolean isRefreshDisabled() {
        return true;
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Rebuilt from the full current list, not only from the rows just loaded.
        articleAdapter.setAudioList(AudioBeanConverter.toHotAudioBeans(getDataList()));
    }

    @Override
    public Object parseResponse(String json) {
        return parseArticle(json);
    }

    public HotTotalArticle parseArticle(String json) {
        return new Gson().fromJson(json, HotTotalArticle.class);
    }

    @Override
    public List parseList(Object object) {
        return extractArticles((HotTotalArticle) object);
    }

    /**
     * Returns null when the response or its data is missing.
     */
    public List<HotTotalArticle.DataBean> extractArticles(HotTotalArticle response) {
        if (response == null) {
            return null;
        } else {
            if (response.getData() == null) {
                return null;
            } else {
                return response.getData();
            }
        }
    }

    @Override
    public boolean[] parseStatus(Object object) {
        return checkResult((HotTotalArticle) object);
    }

    public boolean[] checkResult(HotTotalArticle response) {
        boolean success = false;
        if (response != null) {
            int code = response.getCode();
            // Codes 1 and 20002 both count as success; any other code, or a null response, counts
            // as failure. The second flag returned is always false.
            success = (code == 1 || code == 20002);
        }
        return new boolean[]{success, false};
    }

    @Override
    protected int getRequestMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return ApiEndpoints.contentHotUrl;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        HashMap<String, String> params = new HashMap<>();
        int userId = BaseApplication.getInstance().getUserId();
        // userId is sent only when the id is positive, and version is always "3.0.3".
        if (userId > 0) {
            params.put("userId", String.valueOf(userId));
        }
        params.put("version", "3.0.3");
        return params;
    }

}
