/*
 * Shows one tutor's detail page: a header view, a list built from the tutor's YTutorVoList, and a
 * full-screen title bar that starts transparent and turns opaque as the list scrolls. onCreate
 * styles the title bar white on transparent, reads the tutor id, builds the header and looks up
 * the title views in initViews, then attaches the adapter and calls reload. When a response is
 * parsed, getTutorList (reached through parseList) fills the title avatar, the title text and the
 * header from the same data before returning the list. The scroll listener switches between a
 * faded look and an opaque look.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.TutorDetailAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;
import com.cybevel.yidian.data.TutorDetailData;
import com.cybevel.yidian.helper.StatusBarUtil;
import com.cybevel.yidian.view.MyShadowLayout;
import com.cybevel.yidian.view.scroll.OnAlphaScrollListener;
import com.cybevel.yidian.view.header.TutorDetailHeaderView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.List;

public class TutorDetailActivity extends BaseSmartRefreshActivity {

    //全局title
    private TitleBar titleBar;
    //标题栏的圆角图片
    private RoundedImageView titleAvatar;

    //状态栏view
    private View statusBarView;
    /**
     * Background behind the title bar. Its alpha follows the scroll until the bar turns opaque.
     */
    private LinearLayout titleBarBackLayout;
    //标题栏阴影
    private MyShadowLayout titleShadowLayout;
    //标题
    private LinearLayout rootTitleBarLayout;

    //导师id
    private int tutorId;

    @Override
    public String getUrl() {
        return ApiEndpoints.tutorByIdUrl;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        HttpParamsMap map = new HttpParamsMap();
        map.put("id", String.valueOf(tutorId));
        return map;
    }

    /**
     * Besides returning the list, this writes the avatar, the name and the header view. It
     * therefore needs titleBar, titleAvatar and headerView to be set in onCreate before any
     * response is parsed. An empty avatar URL or name leaves the current image or title in place.
     * A null result or null data returns null without touching the views.
     */
    public List<TutorDetailData.DataBean.YTutorVoListBean> getTutorList(TutorDetailData result) {
        if (result == null) {
            return null;
        }
        TutorDetailData.DataBean data = result.getData();
        if (data == null) {
            return null;
        }
        String headimgurl = data.getHeadimgurl();
        if (!StringUtil.isEmpty(headimgurl)) {
            GlideUtil.loadDfaceImage(this, headimgurl, titleAvatar);
        }
        String name = data.getName();
        if (!StringUtil.isEmpty(name)) {
            titleBar.setTitle(name);
        }
        headerView.setData(result);
        return data.getYTutorVoList();
    }

    /**
     * The second flag is always false. The first flag is true only for codes 1 and 20002.
     */
    public boolean[] checkResponse(TutorDetailData result) {
        return new boolean[]{result != null && (result.getCode() == 1 || result.getCode() == 20002)
                ,false
        };
    }

    @Override
    public boolean[] parseStatus(Object result) {
        return checkResponse((TutorDetailData) result);
    }

    public TutorDetailData parseJson(String json) {
        return new Gson().fromJson(json, TutorDetailData.class);
    }

    @Override
    public List parseList(Object result) {
        return getTutorList((TutorDetailData) result);
    }

    @Override
    public Object parseResponse(String json) {
        return parseJson(json);
    }

    /**
     * Pull-to-refresh and load-more are off, so the page loads only once, from onCreate.
     */
    @Override
    protected boolean isRefreshDisabled() {return true;}

    @Override
    protected boolean isLoadMoreDisabled() {
        return true;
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
    protected boolean setupFullScreen() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The inflated layout has no parent, so getRootView returns the inflated view itself. It
        // is then wrapped by ViewUtils.wrapWithFullScreenTitleBar before being set as the content.
        View contentView = ViewUtils.wrapWithFullScreenTitleBar(inflater.inflate(layoutResID, null, false).getRootView());
        super.setContentView(contentView);
    }

    /**
     * Built in initViews, added as the adapter header in onCreate, and filled by getTutorList on
     * each response.
     */
    private TutorDetailHeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent status bar and the white-on-transparent title bar match the faded branch
        // of scrollListener, which is the state at the top of the list.
        StatusBarUtil.setTransparentStatusBar(this, false, true);
        //获取全局标题
        titleBar = getTitleBar();
        titleBar.setViewLineVisible(View.GONE);
        titleBar.setBackgroundResource(R.color.transparent);
        titleBar.getBackButton().setImageResource(R.drawable.icon_white_bar);
        titleBar.getWebCloseView().setBackgroundResource(R.drawable.icon_close);
        titleBar.getTitleTextView().setTextColor(Color.WHITE);
        titleBar.setVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        // The id must be read before reload so the request carries it. initViews must run before
        // the adapter is built so headerView exists when it is added.
        readTutorId();
        initViews();
        TutorDetailAdapter adapter = new TutorDetailAdapter(this, R.layout.item_tutor_detail, getDataList());
        adapter.addHeaderView(headerView);
        setAdapter(adapter);
        reload(false);
    }

    protected void initViews() {
        setTitle("导师");
        headerView = new TutorDetailHeaderView(this);
        //标题栏圆角图片
        titleAvatar = (RoundedImageView) getTitleBar().findViewById(R.id.titleRoundImg);
        //状态栏view
        statusBarView = findViewById(R.id.viewStatusBar);
        //标题栏是否透明view
        titleBarBackLayout = (LinearLayout) findViewById(R.id.linearTitleBarBack);
        //标题栏阴影
        titleShadowLayout = (MyShadowLayout) findViewById(R.id.shadowTitleBottom);
        //标题
        rootTitleBarLayout = (LinearLayout) findViewById(R.id.linearRootTitleBar);
        // The shadow starts hidden, matching the faded state.
        titleShadowLayout.setVisibility(View.GONE);
        getRecyclerView().addOnScrollListener(scrollListener);
        getRecyclerView().setBackgroundColor(ColorUtil.getColor(R.color.white));
    }

    /**
     * An alpha above 1.0 selects the opaque look: shadow, dark back icon, avatar, black title and
     * status-bar light mode on. Any alpha up to and including 1.0 keeps the title and avatar
     * hidden and applies alpha to the title-bar background and the status-bar view. For example,
     * 0.4 gives 40%-opaque backgrounds with the white back icon. Exactly 1.0 gives fully opaque
     * backgrounds that still have no title.
     */
    private OnAlphaScrollListener scrollListener = new OnAlphaScrollListener(){

        @Override
        public void onAlphaChanged(float alpha) {
            if(alpha > 1.0f) {
                titleShadowLayout.setVisibility(View.VISIBLE);
                titleBar.getBackButton().setImageResource(R.drawable.icon_back_bar);
                titleAvatar.setVisibility(View.VISIBLE);
                titleBar.getTitleTextView().setVisibility(View.VISIBLE);
                titleBar.getTitleTextView().setTextColor(Color.BLACK);
                titleBarBackLayout.setAlpha(1.0f);
                statusBarView.setAlpha(1.0f);
                rootTitleBarLayout.setVisibility(View.VISIBLE);
                StatusBarUtil.setStatusBarLightMode(true,  TutorDetailActivity.this);
            } else {
                titleShadowLayout.setVisibility(View.GONE);
                titleBar.getBackButton().setImageResource(R.drawable.icon_white_bar);
                titleBar.getTitleTextView().setVisibility(View.GONE);
                titleAvatar.setVisibility(View.GONE);
                titleBarBackLayout.setAlpha(alpha);
                statusBarView.setAlpha(alpha);
                rootTitleBarLayout.setVisibility(View.VISIBLE);
                StatusBarUtil.setStatusBarLightMode(false,  TutorDetailActivity.this);
            }
        }
    };


    //获取导师id
    private void readTutorId(){
        Intent intent = getIntent();
        if(intent == null) {
            return;
        }
        // A missing extra gives id 0. A null intent returns early and keeps the field's default of
        // 0.
        tutorId = intent.getIntExtra("tutorId", 0);
    }
}
