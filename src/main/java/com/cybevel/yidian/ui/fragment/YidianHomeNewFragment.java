/*
 * Builds a home screen: a paged list of aggregation groups with a header that holds a banner
 * carousel, a paged category grid and a nested list of pinned sections. The paged-list base class
 * builds each request from getParams and getRequestUrl, parses the reply with getRequestBean,
 * judges it with getCondition and turns each page into rows with getRequestList. Header data loads
 * as a chain: loadBanner (from onViewCreated and onRefresh) leads to loadClassify, onAfter starts
 * loadHotVideo during a refresh, and loadHotVideoAfter starts loadHotArticle. The pinned list
 * mTopThreeList is shared by these callbacks and the refresh parse, which set the hasNewCourse and
 * hasHotVideo flags that decide where later sections are inserted. EventBus events update cached
 * videos and trigger the pending APK download.
 */
package com.cybevel.yidian.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.Gson;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.databinding.HomeBannerBinding;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.AdvertisementBean;
import com.cybevel.cloudinstitute.event.LoginSuccessEvent;
import com.cybevel.cloudinstitute.model.UpdateModel;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.util.analysis.SearchEventReporter;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.view.MyGridView;
import com.cybevel.cloudinstitute.view.UpdatePopWindow;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.ClassifyGridAdapter;
import com.cybevel.yidian.adapter.HomeAggregationListAdapter;
import com.cybevel.yidian.adapter.ViewListPagerAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.api2.StartupManager;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidian.data.AggregationsBean;
import com.cybevel.yidian.data.HomeAggregationListBean;
import com.cybevel.yidian.data.HomeAggregationMultiBean;
import com.cybevel.yidian.data.TotalClassifyBean;
import com.cybevel.yidian.helper.StatusBarUtil;
import com.cybevel.yidian.ui.activity.CompilationsActivity;
import com.cybevel.yidian.ui.activity.NewYidianArticleDetailActivity;
import com.cybevel.yidian.ui.activity.YidianInformationDetailActivity;
import com.cybevel.yidian.ui.activity.YidianNewSearchActivity;
import com.cybevel.yidian.view.MyShadowLayout;
import com.cybevel.yidian.view.scroll.OnAlphaScrollListener;
import com.cybevel.yidiannew.api.HomeDataLoader;
import com.cybevel.yidiannew.data.HotArticleData;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.event.InstallApkAfterPermissionEvent;
import com.cybevel.yidiannew.event.VideoItemUpdateEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;

public class YidianHomeNewFragment extends PagedListFragment<HomeAggregationListBean, HomeAggregationMultiBean> implements BGABanner.Adapter<ImageView, AdvertisementBean.ImageBean>, BGABanner.Delegate<ImageView, AdvertisementBean.ImageBean>, HomeDataLoader.BannerCallback, HomeDataLoader.ClassifyCallback, HomeDataLoader.HotArticleCallback, HomeDataLoader.HotVideoCallback {

    /**
     * Static, so it is shared by every instance; it records whether light status-bar mode is on,
     * so setStatusBarLightMode runs only when the scroll alpha crosses 1.
     */
    public static boolean mIsDarkBar;
    private LinearLayout mSearchRoot;
    private MyShadowLayout mShadowBottom;
    private TextView mTvSearch;
    private HomeDataLoader mHomeModel;
    /**
     * The same list object is handed to every ClassifyGridAdapter page, so it is cleared and
     * refilled in place rather than replaced.
     */
    private ArrayList<TotalClassifyBean.DataBean> mClassifyList = new ArrayList();
    private LayoutInflater mInflate;
    /**
     * Category entries per grid page; for example 13 entries give ceil(13 / 6) = 3 pages.
     */
    public static final int HOME_ENTRANCE_PAGE_SIZE = 6;
    private HomeBannerBinding mHeaderBinding;
    private StartupManager mDialogModel;
    private HomeAggregationListAdapter mListAdapter;
    /**
     * Backs the header's nested list: the pinned "latest courses" title and rows plus the video
     * and article sections. It is reset only when page 1 is refreshed.
     */
    private List<HomeAggregationMultiBean> mTopThreeList = new ArrayList<>();
    private HomeAggregationListAdapter mTopThreeListAdapter;
    /**
     * These two flags say which pinned sections exist; the hot-video and hot-article callbacks
     * read them to pick their insert index.
     */
    private boolean hasHotVideo;
    private boolean hasNewCourse;

    @Override
    protected boolean addSpecialView() {
        return true;
    }

    @Override
    protected boolean needDividerDecoration() {
        return false;
    }

    @Override
    protected void setEmptyTips(TextView tvEmptyTips) {

    }

    @Override
    public int setRequestMethod() {
        return 0;
    }

    @Override
    public HashMap<String, String> getParams() {

        // The uid is sent only for a positive user id, so a request with an id of 0 or less
        // carries no parameters.
        HashMap<String, String> map = new HashMap<>();
        int uid = BaseApplication.getInstance().getUserId();
        if (uid > 0) {
            map.put("uid", String.valueOf(uid));
        }
        return map;
    }

    @Override
    public String getRequestUrl() {
        return ApiEndpoints.aggregationNewListV2Url;
    }

    @Override
    public boolean[] getCondition(HomeAggregationListBean bean) {
        // Traced cases: code 20002 gives [true, true]; code 1 with null data gives [true, true];
        // code 1 with data gives [true, false]; any other code or a null bean gives [false,
        // false].
        return new boolean[]{
                bean != null && (bean.getCode() == 1 || bean.getCode() == 20002),
                bean != null && (bean.getData() == null || bean.getCode() == 20002)
        };
    }

    @Override
    public HomeAggregationListBean getRequestBean(String result) {
        // A new Gson per call; malformed JSON makes fromJson throw JsonSyntaxException.
        return new Gson().fromJson(result, HomeAggregationListBean.class);
    }

    @Override
    public List<HomeAggregationMultiBean> getRequestList(HomeAggregationListBean bean) {
        // Only a page-1 refresh clears the pinned list and flags, so loading more pages keeps the
        // pinned sections as they are.
        if (isNowRefresh()) {
            mTopThreeList.clear();
            hasNewCourse = false;
            hasHotVideo = false;
        }
        //加载更多和重新加载时，list不会重置，如果原先列表中已有“最新课程”数据项时，不再添加
        List<HomeAggregationMultiBean> dataList = bean.getData().getItems();
        List<HomeAggregationMultiBean> list = new ArrayList<>();
        // Each group is flattened into a title row (itemType 0) and then one itemType 1 row per
        // aggregation, each row wrapping a one-element list; a group with 3 aggregations gives 4
        // rows.
        for (HomeAggregationMultiBean data : dataList) {
            HomeAggregationMultiBean type1Bean = new HomeAggregationMultiBean();
            type1Bean.setDescribe(data.getDescribe());
            type1Bean.setId(data.getId());
            type1Bean.setImg(data.getImg());
            type1Bean.setName(data.getName());
            type1Bean.setItemType(0);
            // The "latest courses" title never goes into the returned list; it reaches the pinned
            // list only on a page-1 refresh and is dropped on any other page.
            if ("最新课程".equals(type1Bean.getName())) {
                //置顶最新课程，加载更多和重新加载不再重置置顶的“最新课程”
                if (isNowRefresh())
                    mTopThreeList.add(type1Bean);
            } else {
                list.add(type1Bean);
            }
            for (AggregationsBean aggregationsBean : data.getYAggregations()) {
                HomeAggregationMultiBean type2Bean = new HomeAggregationMultiBean();
                type2Bean.setItemType(1);
                List<AggregationsBean> aggregationsBeanList = new ArrayList<>();
                aggregationsBeanList.add(aggregationsBean);
                type2Bean.setYAggregations(aggregationsBeanList);
                // Rows of the "latest courses" group follow the same routing; each one also passes
                // its contents to the pinned adapter, so with several rows the last row's contents
                // remain.
                if ("最新课程".equals(type1Bean.getName())) {
                    //置顶最新课程，加载更多和重新加载不再重置置顶的“最新课程”
                    if (isNowRefresh()) {
                        hasNewCourse = true;
                        type2Bean.setNewTyep(true);
                        mTopThreeList.add(type2Bean);
                        mTopThreeListAdapter.setContentList(aggregationsBean.getContents());
                    }
                } else {
                    type2Bean.setNewTyep(false);
                    list.add(type2Bean);
                }
            }
        }
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check pairs with the guarded register in onViewCreated, so unregistering never runs
        // for a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unRegisterUpdateReceiver();
    }

    @Override
    public int getPageSize() {
        return 5;
    }

    @Override
    protected boolean isNeedPixMap() {
        return true;
    }

    @Override
    protected View getSpecialView(View specialView) {
        return ViewUtils.wrapWithTitleBarSpacer(specialView);
    }

    @Override
    public void onErrorResponse() {
        super.onErrorResponse();
        // The search bar is hidden on error; the scroll listener in initHeaderView shows it again
        // on the next alpha change.
        mSearchRoot.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again on the same instance, which stays registered until
        // onDestroy, so registration is guarded to avoid registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mInflate = LayoutInflater.from(getActivity());
        // The list adapter must exist before initHeaderView, which adds the header view to it.
        mListAdapter = new HomeAggregationListAdapter(getList());
        initHeaderView(view);
        // The loader is created after initHeaderView because its banner and category callbacks
        // write into mHeaderBinding.
        mHomeModel = new HomeDataLoader(mContext);
        mHomeModel.loadBanner(this);
        // The StartupManager is kept in a field so its UpdateModel can be reached later for the
        // APK install event and for receiver cleanup in onDestroy.
        mDialogModel = new StartupManager(getActivity());
        mDialogModel.checkUpdate(true);
        setAdapter(mListAdapter);
        setRefresh(false);
    }

    private void initGridViewPage() {
        // The ceiling keeps a partial last page; an empty category list gives 0 pages, an empty
        // pager and the single-page layout.
        int pageCount = (int) Math.ceil(mClassifyList.size() * 1.0 / HOME_ENTRANCE_PAGE_SIZE);
        List<View> gridViewList = new ArrayList<>();
        View gridView;
        for (int i = 0; i < pageCount; i++) {
            gridView = View.inflate(mContext, R.layout.item_gridview, null);
            MyGridView gridviewClassify = (MyGridView) gridView;
            // Every page receives the full list plus its page index i and the page size.
            gridviewClassify.setAdapter(new ClassifyGridAdapter(mContext, mClassifyList, i, HOME_ENTRANCE_PAGE_SIZE));
            gridViewList.add(gridviewClassify);
        }
        ViewListPagerAdapter pagerAdapter = new ViewListPagerAdapter(gridViewList);
        mHeaderBinding.viewPager.setAdapter(pagerAdapter);

        // More than one page shows the dot indicator and the viewSecond layout; one page or none
        // shows viewFirst and hides the indicator.
        if (pageCount > 1) {
            mHeaderBinding.indicator.setVisibility(View.VISIBLE);
            mHeaderBinding.viewFirst.setVisibility(View.GONE);
            mHeaderBinding.viewSecond.setVisibility(View.VISIBLE);

            mHeaderBinding.indicator.setIndicatorCount(mHeaderBinding.viewPager.getAdapter().getCount());
            mHeaderBinding.indicator.setCurrentIndicator(mHeaderBinding.viewPager.getCurrentItem());
            mHeaderBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    mHeaderBinding.indicator.setCurrentIndicator(position);
                }
            });
        } else {
            mHeaderBinding.viewSecond.setVisibility(View.GONE);
            mHeaderBinding.viewFirst.setVisibility(View.VISIBLE);
            mHeaderBinding.indicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, AdvertisementBean.ImageBean model, int position) {
        // A null model gives an empty URL; a relative API path is prefixed with the base URL
        // before loading.
        String url = model != null ? model.getImg() : "";
        if (StringUtil.isRelativeApiPath(url)) {
            url = ApiUrls.baseUrl + url;
        }
        // FIT_XY stretches the image to the banner size fixed in initHeaderView.
        itemView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.loadImageWithPlaceholder(getActivity(), url, itemView, R.drawable.pic_placeholder_banner_home);
    }

    /**
     * 登录成功后，标记视频数据需要更新
     */
    public void onEventMainThread(LoginSuccessEvent event) {
        // Only the first video section (itemType 3) is touched; each of its videos is marked for
        // update, and a null video list ends the method at once.
        for (int i = 0; i < mTopThreeList.size(); i++) {
            HomeAggregationMultiBean bean = mTopThreeList.get(i);
            if (bean.getItemType() == 3) {
                List<VideoBean> videos = bean.getVideos();
                if (videos == null) {
                    return;
                }
                for (VideoBean videosBean : videos) {
                    videosBean.setUpdateData(true);
                }
                break;
            }
        }
    }

    /**
     * 获得权限后安装
     */
    public void onEventMainThread(InstallApkAfterPermissionEvent event) {
        // Each link in the chain may be missing; if there is no update window, nothing is
        // downloaded.
        if (mDialogModel == null)
            return;
        UpdateModel updateModel = mDialogModel.getUpdateModel();
        if (updateModel == null)
            return;
        UpdatePopWindow popWindow = updateModel.getUpdatePopWindow();
        if (popWindow == null)
            return;
        popWindow.downloadAPK();
    }

    /**
     * 更新视频数据
     */
    public void onEventMainThread(VideoItemUpdateEvent event) {
        // The video in the first video section whose id matches the event's id is replaced in
        // place, so its position is kept; the search stops at the first match.
        for (int i = 0; i < mTopThreeList.size(); i++) {
            HomeAggregationMultiBean bean = mTopThreeList.get(i);
            if (bean.getItemType() == 3) {
                List<VideoBean> videos = bean.getVideos();
                if (videos == null) {
                    return;
                }
                for (int x = 0; x < videos.size(); x++) {
                    if (videos.get(x).getId() == event.bean.getId()) {
                        videos.set(x, event.bean);
                        return;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloading the banner restarts the header chain, since loadBannerAfter then loads the
        // categories.
        mHomeModel.loadBanner(this);
    }

    private boolean isNowRefresh() {
        // True when page 1 is loaded during a refresh; getRequestList uses it to rebuild the
        // pinned sections.
        return getCurrentPage() == 1 && isRefresh();
    }

    private boolean isNotLoadingRefresh() {
        // True when the base class reports page 2 during a refresh; onAfter uses it to start the
        // hot-video load.
        return getCurrentPage() == 2 && isRefresh();
    }

    private void showErrorNetIndicate() {
        ToastUtils.showToast(mContext, "网络出错，请检查网络！");
    }

    private void hideErrorLayout() {
    }


    @Override
    public void loadBannerSuccess(AdvertisementBean result) {
        hideErrorLayout();
        ArrayList<AdvertisementBean.ImageBean> advertisementBeans = new ArrayList<>();
        ArrayList<AdvertisementBean.ImageBean> data;
        // The cast expects getData to return an ArrayList; missing or empty data falls back to two
        // placeholder entries.
        if (result != null && (data = (ArrayList<AdvertisementBean.ImageBean>) result.getData()) != null && data.size() > 0) {
            advertisementBeans.addAll(data);
        } else {
            loadEmptyBanner(advertisementBeans);
        }
        if (advertisementBeans.size() > 0) {
            mHeaderBinding.linearLayoutGuide.setVisibility(View.VISIBLE);
            // Auto-play is enabled only when there is more than one image.
            mHeaderBinding.banner.setAutoPlayAble(advertisementBeans.size() > 1);  //设置是否自动轮播
            mHeaderBinding.banner.setAdapter(this);
            if (advertisementBeans != null && advertisementBeans.size() > 0) {
                mHeaderBinding.banner.setData(advertisementBeans, null);
            }
            mHeaderBinding.banner.setDelegate(this);
        } else {
            loadEmptyBanner(advertisementBeans);
        }
    }

    /**
     * The same bean instance, with an empty path, is added twice.
     */
    private void loadEmptyBanner(ArrayList<AdvertisementBean.ImageBean> advertisementBeans) {
        AdvertisementBean.ImageBean imageBean = new AdvertisementBean.ImageBean();
        imageBean.setPath("");
        advertisementBeans.add(imageBean);
        advertisementBeans.add(imageBean);
    }

    @Override
    public void loadBannerFailure() {
        showErrorNetIndicate();
        hideErrorLayout();
    }

    @Override
    public void loadBannerAfter() {
        // Once the banner request completes, the category load is started.
        mHomeModel.loadClassify(this);
    }

    @Override
    public void loadClassifySuccess(TotalClassifyBean result) {
        hideErrorLayout();
        // Only code 1 rebuilds the category list and pager; any other code keeps the previous
        // categories on screen.
        if (result.getCode() == 1) {
            ArrayList<TotalClassifyBean.DataBean> classify = (ArrayList<TotalClassifyBean.DataBean>) result.getData();
            if (mClassifyList != null && mClassifyList.size() > 0) {
                mClassifyList.clear();
            }
            if (classify != null && classify.size() > 0) {
                mClassifyList.addAll(classify);
            }
            initGridViewPage();
        }
    }

    @Override
    public void loadClassifyFailure() {
        TotalClassifyBean.DataBean dataBean = new TotalClassifyBean.DataBean();
        mClassifyList.clear();
        // The loop runs for i = 0..5, adding six references to one empty DataBean, one page's
        // worth; initGridViewPage is not called here.
        for (int i = 0; i <= 5; i++) {
            mClassifyList.add(dataBean);
        }
        showErrorNetIndicate();
        hideErrorLayout();
    }

    @Override
    public void loadClassifyAfter() {
        // The header search icon is shown once the category load completes.
        mHeaderBinding.imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadHotArticleSuccess(HotArticleData data) {
        //加载热门文章
        HomeAggregationMultiBean type1Bean = new HomeAggregationMultiBean();
        type1Bean.setItemType(0);
        type1Bean.setNewTyep(false);
        type1Bean.setName("文章热榜");
        HomeAggregationMultiBean type2Bean = new HomeAggregationMultiBean();
        type2Bean.setItemType(2);
        type2Bean.setContents(data.getContents());
        if (mTopThreeList.size() > 0) {
            // Insert index traces: only latest courses gives [course title, course row] and the
            // article goes in at 2 and 3; latest courses plus video gives four rows and it goes in
            // at 4 and 5; a non-empty list with neither flag puts it at 0 and 1.
            if (hasNewCourse && !hasHotVideo || !hasNewCourse && hasHotVideo) {
                mTopThreeList.add(2, type1Bean);
                mTopThreeList.add(3, type2Bean);
            } else if (hasNewCourse && hasHotVideo) {
                mTopThreeList.add(4, type1Bean);
                mTopThreeList.add(5, type2Bean);
            } else {
                mTopThreeList.add(0, type1Bean);
                mTopThreeList.add(1, type2Bean);
            }
        } else {
            if (!hasNewCourse && !hasHotVideo) {
                mTopThreeList.add(0, type1Bean);
                mTopThreeList.add(1, type2Bean);
            }
        }
        // The video callback does not notify the adapter; this notify, reached because
        // loadHotVideoAfter starts the article load, redraws both sections.
        mTopThreeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadHotArticleFailure() {

    }

    @Override
    public void loadHotArticleAfter() {
    }

    @Override
    public void loadHotVideoSuccess(List<VideoBean> data) {
        // The flag is set before any insert so the later article insert sees the video section.
        hasHotVideo = true;
        //加载视频推荐
        HomeAggregationMultiBean type1Bean = new HomeAggregationMultiBean();
        type1Bean.setItemType(0);
        type1Bean.setNewTyep(false);
        type1Bean.setName("视频推荐");
        HomeAggregationMultiBean type3Bean = new HomeAggregationMultiBean();
        type3Bean.setItemType(3);
        // A single video is padded with an empty VideoBean so the section holds two entries; this
        // changes the caller's list.
        if (data.size() == 1) {
            data.add(new VideoBean());
        }
        type3Bean.setVideos(data);
        if (mTopThreeList.size() > 0) {
            // With latest courses present the video section goes after its two rows at index 2;
            // otherwise it goes to the front.
            if (hasNewCourse) {
                mTopThreeList.add(2, type1Bean);
                mTopThreeList.add(3, type3Bean);
            } else {
                mTopThreeList.add(0, type1Bean);
                mTopThreeList.add(1, type3Bean);
            }
        } else {
            if (!hasNewCourse) {
                mTopThreeList.add(0, type1Bean);
                mTopThreeList.add(1, type3Bean);
            }
        }
    }

    @Override
    public void loadHotVideoFailure() {

    }

    @Override
    public void loadHotVideoAfter() {
        // When the video request completes, the article load is started.
        mHomeModel.loadHotArticle(this);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, AdvertisementBean.ImageBean model, int position) {
        if (model != null) {
            int linkType = model.getType();
            String linkUrl = (model.getUrl());
            String title = model.getTitle();
            if (StringUtil.isEmpty(title)) {
                title = "";
            }
            if (StringUtil.isEmpty(linkUrl)) {
                linkUrl = "";
            }
            // Type 0 opens a link, type 1 a compilation by keyId and type 2 an article by keyId;
            // any other type does nothing.
            if (linkType == 0) {
                // A URL containing "linkType=1" opens the native info page with the id parsed from
                // its query and the user id appended; Integer.parseInt throws
                // NumberFormatException on a non-numeric id. Any other URL opens a web view with
                // sharing.
                if (linkUrl.contains("linkType=1")) {
                    //页面
                    String infoId = StringUtil.getQueryId(linkUrl);
                    String url = linkUrl + "&userId=" + BaseApplication.getInstance().getUserId();
                    YidianInformationDetailActivity.launch(mContext, Integer.parseInt(infoId), url);
                } else {
                    CommonWebViewActivity.startWebViewWithShare(mContext, "首页轮播广告页", title, linkUrl, true);
                }
            } else if (linkType == 1) {
                Intent intent = new Intent(mContext, CompilationsActivity.class);
                intent.putExtra("compilationsId", model.getKeyId());
                mContext.startActivity(intent);
            } else if (linkType == 2) {
                NewYidianArticleDetailActivity.start(mContext, model.getKeyId());
            }
        }
    }

    @Override
    public void onAfter() {
        super.onAfter();
        // The hot-video load, and through it the article load, runs only in the page-2 refresh
        // state.
        if (isNotLoadingRefresh()) {
            mHomeModel.loadHotVideo(this);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_header_search:
            case R.id.tv_search:
                //点击搜索
                if (ClickUtil.isFastDoubleClick(R.id.iv_header_search, 3000L)) {
                    return;
                }
                if (ClickUtil.isFastDoubleClick(R.id.tv_search, 3000L)) {
                    return;
                }
                // The analytics event is reported before the search screen opens.
                SearchEventReporter.reportEvent("bkt_homepage_search_click");
                startActivity(YidianNewSearchActivity.createIntent(mContext));
                break;
        }
    }

    private void unRegisterUpdateReceiver() {
        // onDestroy can run without onViewCreated having created mDialogModel, hence the null
        // checks.
        if (mDialogModel != null) {
            UpdateModel updateModel = mDialogModel.getUpdateModel();
            if (updateModel != null) {
                updateModel.unregisterReceiver();
            }
        }
    }

    private void initHeaderView(View view) {
        // The content area and the refresh footer share one grey so the list background looks
        // continuous.
        getmFlContent().setBackgroundColor(getResources().getColor(R.color.c_grey_18));
        mSmartRefreshLayout.getRefreshFooter().getView().setBackgroundColor(getResources().getColor(R.color.c_grey_18));
        mShadowBottom = (MyShadowLayout) view.findViewById(R.id.shadowTitleBottom);
        mSearchRoot = (LinearLayout) view.findViewById(R.id.linearSearchRoot);
        mSearchRoot.setVisibility(View.GONE);
        mTvSearch = (TextView) mSearchRoot.findViewById(R.id.tv_search);
        // The header is inflated without a parent; addHeaderView attaches it later.
        mHeaderBinding = DataBindingUtil.inflate(mInflate, R.layout.fragment_yidian_home_header, null, false);
        int screenWidth = DisplayUtils.getScreenWidth();
        // The banner height is width * 32 / 75; a 1080 px screen gives (int) 460.8 = 460 px.
        LinearLayout.LayoutParams bannerParam = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth / 75d * 32d));
        mHeaderBinding.banner.setLayoutParams(bannerParam);
        getRecyclerView().addOnScrollListener(new OnAlphaScrollListener() {
            @Override
            public void onAlphaChanged(float alpha) {
                // The first alpha change shows the search bar; from alpha 1 on, the bottom shadow
                // and light status-bar mode are on, and below 1 both are reversed.
                mSearchRoot.setVisibility(View.VISIBLE);
                if (alpha >= 1) {
                    mShadowBottom.setVisibility(View.VISIBLE);
                    if (!mIsDarkBar) {
                        StatusBarUtil.setStatusBarLightMode(true, getActivity());
                        mIsDarkBar = true;
                    }
                } else {
                    mShadowBottom.setVisibility(View.GONE);
                    if (mIsDarkBar) {
                        StatusBarUtil.setStatusBarLightMode(false, getActivity());
                        mIsDarkBar = false;
                    }
                }
                //设置搜索框透明度
                mSearchRoot.setAlpha(alpha);
            }
        });
        getRecyclerView().setNestedScrollingEnabled(false);
        mHeaderBinding.imageView.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        // The header goes in at index 0, above every aggregation row.
        mListAdapter.addHeaderView(mHeaderBinding.relativeLayoutHeader, 0);

        // The adapter holds the pinned list by reference, so inserts made by the callbacks appear
        // after notifyDataSetChanged.
        mTopThreeListAdapter = new HomeAggregationListAdapter(mTopThreeList);
        mHeaderBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mHeaderBinding.recyclerView.setAdapter(mTopThreeListAdapter);
    }

}
