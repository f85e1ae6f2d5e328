/*
 * Shows one compilation using two independent requests. loadCompilationInfo fills the header and
 * title from aggregationByIdUrl, while the base class pages the article list through getUrl,
 * getRequestParams and the parse methods. After every list request, onRequestEnd passes the loaded
 * items to the adapter as audio and to the header. The layout is wrapped with a full-screen title
 * bar that starts transparent and is driven by scrollListener as the list scrolls.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.CompilationsAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;
import com.cybevel.yidian.data.CompilationListData;
import com.cybevel.yidian.data.TutorData;
import com.cybevel.yidian.helper.StatusBarUtil;
import com.cybevel.yidian.view.MyShadowLayout;
import com.cybevel.yidian.view.header.CompilationsHeaderView;
import com.cybevel.yidian.view.scroll.OnAlphaScrollListener;
import com.cybevel.yidiannew.utils.AudioBeanConverter;

import java.util.HashMap;
import java.util.List;

/**
 * 合辑详情：头部显示合辑信息和导师，列表为合辑下的文章（可播放音频）。
 * The header comes from aggregationByIdUrl, the list from aggregationListByIdUrl; the title bar
 * fades in while scrolling, as on the tutor page.
 */
public class CompilationsActivity extends BaseSmartRefreshActivity<CompilationListData, CompilationListData.DataBean.ItemsBean> {

    private TitleBar titleBar;
    private View statusBarView;
    private LinearLayout titleBarBackLayout;
    private MyShadowLayout titleShadowLayout;
    private CompilationsHeaderView headerView;
    private CompilationsAdapter adapter;

    //合辑id
    private int compilationsId;

    public static void launch(Context context, int compilationsId) {
        Intent intent = new Intent(context, CompilationsActivity.class);
        intent.putExtra("compilationsId", compilationsId);
        context.startActivity(intent);
    }

    @Override
    public String getUrl() {
        return ApiEndpoints.aggregationListByIdUrl;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        HttpParamsMap map = new HttpParamsMap();
        map.put("aggregationId", String.valueOf(compilationsId));
        map.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        return map;
    }

    @Override
    public CompilationListData parseResponse(String json) {
        return new Gson().fromJson(json, CompilationListData.class);
    }

    @Override
    public boolean[] parseStatus(CompilationListData result) {
        // Only code 1 marks success; the second flag is always false here.
        return new boolean[]{result != null && result.getCode() == 1, false};
    }

    @Override
    public List<CompilationListData.DataBean.ItemsBean> parseList(CompilationListData result) {
        // Returns null when no data came back.
        if (result == null || result.getData() == null) {
            return null;
        }
        return result.getData().getItems();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // The play buttons and "play all" use the audio of every item loaded so far.
        adapter.setAudioList(AudioBeanConverter.toCompilationAudioBeans(getDataList()));
        // After every page, not just the first, the header gets the whole loaded list together
        // with the id.
        headerView.setItems(getDataList(), compilationsId);
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_compilation;
    }

    @Override
    protected boolean hasDivider() {
        return false;
    }

    @Override
    protected boolean isRefreshDisabled() {
        // Pull-to-refresh is switched off for this page.
        return true;
    }

    @Override
    protected boolean setupFullScreen() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        // The inflated layout is wrapped before it reaches the base class, so the base class
        // receives it inside the full-screen title bar wrapper.
        View contentView = ViewUtils.wrapWithFullScreenTitleBar(LayoutInflater.from(this).inflate(layoutResID, null, false));
        super.setContentView(contentView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // darkFont false keeps light status bar icons, and fullScreen true lets the header draw
        // beneath the status bar.
        StatusBarUtil.setTransparentStatusBar(this, false, true);
        compilationsId = getIntent().getIntExtra("compilationsId", 0);
        titleBar = getTitleBar();
        titleBar.setViewLineVisible(View.GONE);
        // The bar starts transparent, with a white back icon and no title, so it sits over the
        // header; onAlphaChanged switches these later.
        titleBar.setBackgroundResource(R.color.transparent);
        titleBar.getBackButton().setImageResource(R.drawable.icon_white_bar);
        titleBar.getTitleTextView().setTextColor(Color.WHITE);
        titleBar.getTitleTextView().setVisibility(View.GONE);
        titleBar.setVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        statusBarView = findViewById(R.id.viewStatusBar);
        titleBarBackLayout = (LinearLayout) findViewById(R.id.linearTitleBarBack);
        titleShadowLayout = (MyShadowLayout) findViewById(R.id.shadowTitleBottom);
        titleShadowLayout.setVisibility(View.GONE);
        // The background layout and the status bar strip start fully transparent and gain alpha as
        // the list scrolls.
        titleBarBackLayout.setAlpha(0f);
        statusBarView.setAlpha(0f);
        getRecyclerView().setBackgroundColor(ColorUtil.getColor(R.color.white));
        // scrollListener is created by a field initializer, so it already exists before onCreate
        // runs.
        getRecyclerView().addOnScrollListener(scrollListener);

        headerView = new CompilationsHeaderView(this);
        adapter = new CompilationsAdapter(R.layout.item_compilations_article, getDataList(), compilationsId);
        adapter.addHeaderView(headerView);
        setAdapter(adapter);
        // The header request and the list request run in parallel, and neither waits for the
        // other.
        loadCompilationInfo();
        reload(false);
    }

    /**
     * 合辑信息：标题、简介、学习人数、导师等
     */
    private void loadCompilationInfo() {
        HttpParamsMap map = new HttpParamsMap();
        map.put("aggregationId", String.valueOf(compilationsId));
        map.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        HttpUtil.get(ApiEndpoints.aggregationByIdUrl, map, new HttpUtil.ResponseCallback<TutorData>() {
            @Override
            public void onResponse(TutorData tutorData) {
                // Drops responses that arrive after the activity is finishing, that carry a code
                // other than 1, or that have no data. Errors are ignored as well, which leaves the
                // header without tutor data.
                if (isFinishing() || tutorData == null || tutorData.getCode() != 1 || tutorData.getData() == null) {
                    return;
                }
                headerView.setTutorData(tutorData);
                String title = tutorData.getData().getTitle();
                if (!StringUtil.isEmpty(title)) {
                    // The title is set now but stays hidden until the bar turns opaque.
                    titleBar.setTitle(title);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    private OnAlphaScrollListener scrollListener = new OnAlphaScrollListener() {

        @Override
        public void onAlphaChanged(float alpha) {
            // Past the header the bar turns opaque with a dark back icon and the title; above it
            // the bar fades with alpha.
            boolean opaque = alpha > 1.0f;
            // Only alpha above 1 counts as opaque. At 0.4, the background and status bar strip are
            // 40% visible with a white icon and no title. At 1.2 both are fully visible, the icon
            // is dark, the title is black, and the status bar switches to dark icons.
            titleShadowLayout.setVisibility(opaque ? View.VISIBLE : View.GONE);
            titleBar.getBackButton().setImageResource(opaque ? R.drawable.icon_back_bar : R.drawable.icon_white_bar);
            titleBar.getTitleTextView().setVisibility(opaque ? View.VISIBLE : View.GONE);
            titleBar.getTitleTextView().setTextColor(opaque ? Color.BLACK : Color.WHITE);
            titleBarBackLayout.setAlpha(opaque ? 1.0f : alpha);
            statusBarView.setAlpha(opaque ? 1.0f : alpha);
            StatusBarUtil.setStatusBarLightMode(opaque, CompilationsActivity.this);
        }
    };
}
