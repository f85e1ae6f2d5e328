/*
 * Plays videos one per page in a full-screen vertical pager. The videos come from a list passed in
 * the launch Intent or from batches fetched from the recommendation endpoint. The pager's inner
 * RecyclerView is driven by VideoPlayListAdapter over the shared videoList. currentIndex, set
 * whenever a page is selected, is the position that playback, the menu, deletion and detail
 * refresh all act on. When paging settles, playAt stops every player view it has collected, starts
 * the one on the new page and hands it to VideoPlayTimeTracker. A comment panel slides up over a
 * faded-in overlay, and EventBus events keep comment counts and logged-in detail data in step.
 */
package com.cybevel.yidiannew.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.databinding.ViewPagerBaseBinding;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.event.LoginSuccessEvent;
import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.ViewUtils;
import com.cybevel.cloudinstitute.util.analysis.DownloadEventReporter;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.helper.StatusBarUtil;
import com.cybevel.yidian.view.dialog.ActionSheetDialog;
import com.cybevel.yidiannew.adapter.VideoPlayListAdapter;
import com.cybevel.yidiannew.api.VideoActionReporter;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.data.VideoResponseBean;
import com.cybevel.yidiannew.data.VideoSingleReponse;
import com.cybevel.yidiannew.event.VideoDeleteEvent;
import com.cybevel.yidiannew.event.VideoItemUpdateEvent;
import com.cybevel.yidiannew.ui.fragment.VideoCommentFragment;
import com.cybevel.yidiannew.utils.NumberFormatUtils;
import com.cybevel.yidiannew.utils.video.VideoPlayTimeTracker;
import com.cybevel.yidiannew.view.dialog.AlertDialogBuilder;
import com.cybevel.yidiannew.view.viewpager2.widget.ViewPager2;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered on the default EventBus in onCreate, so the two onEventMainThread methods below
 * receive posts on the main thread while it is registered.
 */
public class VideoPlayListActivity extends DataBindingBaseActivity<ViewPagerBaseBinding> {

    /**
     * 变量
     */
    private int recomType = 0;
    /**
     * Defaults to true when the "request" extra is absent. When true, the adapter gets a load-more
     * listener, and an empty starting list triggers a first load that auto-plays.
     */
    private boolean needRequest;//首先是否需要重新请求页面数据（即是否直接打开是由视频列表点击的不用重新请求）
    /**
     * Written by onPageSelected and from the launch extras. A successful delete of the last item
     * steps it back by one.
     */
    private int currentIndex;
    /**
     * Handed to the adapter at creation. Every add, remove or set on it is followed by the
     * matching notify call on the adapter.
     */
    private List<VideoBean> videoList = new ArrayList<>();
    /**
     * Each player view that playAt has reached, kept so later page changes, the page transformer
     * and onDestroy can stop or destroy them. playAt appends on every call, so one view can appear
     * more than once.
     */
    private List<AliyunVodPlayerView> playerViews = new ArrayList<>();
    private VideoCommentFragment commentFragment;

    private ViewPager2 viewPager;
    private RecyclerView recyclerView;
    private VideoPlayListAdapter adapter;
    private ActionSheetDialog menuDialog;
    /**
     * Set after a successful delete and cleared by the first child detach that follows. At that
     * point the pager has rearranged its pages, and a player can be started on the new current
     * page.
     */
    private boolean deletePending; // 视频删除后页面的延迟处理

    /**
     * Created in onViewReady and null before that; onDestroy checks it before doing any teardown.
     */
    private VideoPlayTimeTracker playTracker;

    /**
     * Returns without starting anything when ClickUtil reports a fast double click for the
     * caller's class name. The list must be Serializable at runtime for the cast to succeed.
     */
    public static void startPlayList(Context context, List<VideoBean> list, int playIndex, boolean needReq) {
        if (ClickUtil.isFastDoubleClick(context.getClass().getSimpleName())) {
            return;
        }
        Intent intent = new Intent(context, VideoPlayListActivity.class);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("playIndex", playIndex);
        intent.putExtra("request", needReq);
        context.startActivity(intent);
    }

    /**
     * Same as startPlayList but also passes recomType as the "isRecom" extra. Only a value of 1
     * makes playAt report each played video through VideoActionReporter.
     */
    public static void startRecommendPlayList(Context context, List<VideoBean> list, int playIndex, boolean needReq, int recomType) {
        if (ClickUtil.isFastDoubleClick(context.getClass().getSimpleName())) {
            return;
        }
        Intent intent = new Intent(context, VideoPlayListActivity.class);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("playIndex", playIndex);
        intent.putExtra("request", needReq);
        intent.putExtra("isRecom", recomType);
        context.startActivity(intent);
    }

    @Override
    protected boolean setupFullScreen() {
        return true;
    }

    /**
     * 加载视频
     */
    private void loadVideos(boolean autoPlay) {

        // Used both for the first batch and for each load-more. The new videos are appended, so
        // the old list size marks where the inserted rows start.
        final int userId = BaseApplication.getInstance().getUserId();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        HttpUtil.get(ApiEndpoints.videoRecommV2Url, params, new HttpUtil.ResponseCallback<VideoResponseBean>() {
            @Override
            public void onResponse(VideoResponseBean response) {
                List<VideoBean> rs = response.getData();
                int start = videoList.size();
                videoList.addAll(rs);

                // Adapter positions are offset by any header views. For example, with 5 videos, 1
                // header and 10 new videos, the inserted range starts at position 6 and covers 10
                // rows.
                adapter.notifyItemRangeInserted(start + adapter.getHeaderLayoutCount(), rs.size());
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();

                // Only the first load passes true. Load-more passes false, so fetching more videos
                // does not call playAt again on the page being watched.
                if (autoPlay) {
                    playCurrentDelayed();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Marks the load-more as failed; the list is left unchanged.
                adapter.loadMoreFail();
            }
        });

    }

    /**
     * 初始化弹出菜单
     */
    private void initMenu() {
        // The title slot holds the delete entry and the cancel slot holds report. The listener
        // maps position 0 to delete and position 1 to report.
        menuDialog = new ActionSheetDialog(this);
        menuDialog.setTitle("删除", R.color.text_10);
        menuDialog.setCancelText("举报", R.color.black_c);
        menuDialog.setOnSheetItemListener((position) -> {
            switch (position) {
                case 0: //删除
                    // Delete goes through a confirm dialog. Its negative button runs the delete,
                    // and the positive button passes a null listener.
                    new AlertDialogBuilder(activity)
                            .create()
                            .setMessage("确认要删除该视频吗？", true)
                            .setNegativeButtonWithColor(R.color.text_10, "删除", (buttonView) -> {
                                // The event is reported before the request is sent, so it counts
                                // confirmations even when the delete later fails.
                                DownloadEventReporter.reportEventWithId("yidian_videodetails_confirmdeletion_click", videoList.get(currentIndex).getId());
                                deleteCurrentVideo();
                            })
                            .setPositiveButtonWithColor(R.color.black_c, "取消", null, true)
                            .show();
                    break;

                case 1://举报
                    VideoBean bean = videoList.get(currentIndex);
                    FeedBackYidianActivity.start(activity, 2, bean.getId());

                    break;
            }
        });
    }

    /**
     * 延迟播放
     */
    private void playCurrentDelayed() {
        // currentIndex is read when the 50 ms delay ends, not when the task is posted. The delay
        // gives the RecyclerView time to lay out that page, since playAt returns early if the page
        // view cannot be found yet.
        recyclerView.postDelayed(() -> playAt(currentIndex), 50);
    }

    /**
     * 删除当前视频
     */
    private void deleteCurrentVideo() {
        // Does nothing unless the user is logged in and is the author of the current video, which
        // matches the menu showing delete only to the author.
        if (!BaseApplication.getInstance().isLoggedIn()) {
            return;
        }
        final VideoBean video = videoList.get(currentIndex);
        int userId = BaseApplication.getInstance().getUserId();
        if (video.getUserId() != userId) {
            return;
        }
        // The wait dialog is hidden in onAfter below.
        showWaitDialog();
        HttpParamsMap params = new HttpParamsMap();
        params.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        params.put("id", String.valueOf(video.getId()));
        HttpUtil.delete(ApiEndpoints.videoBaseUrl, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg response) {
                // Code 1 is success. The item is removed and, if it was the last one, currentIndex
                // steps back; deleting index 4 of 5 leaves 4 items and currentIndex 3. Playback
                // restarts later from the detach listener through deletePending.
                if (response != null && response.getCode() == 1) {
                    deletePending = true;
                    videoList.remove(currentIndex);
                    adapter.notifyItemRemoved(currentIndex);
                    if (videoList.size() == currentIndex) {
                        currentIndex--;
                    }
                    ToastUtils.showToast(activity, "删除成功");
                    EventBus.getDefault().post(new VideoDeleteEvent(video));

                    // An empty list leaves nothing to show, so the screen closes.
                    if (videoList.size() == 0) {
                        finish();
                    }
                    return;
                } else if (response != null) {
                    ToastUtils.showToast(activity, "" + response.getMsg());
                    return;
                }
                ToastUtils.showToast(activity, "删除失败");
            }

            @Override
            public void onAfter() {
                super.onAfter();
                hideWaitDialog();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(activity, "删除失败");
            }
        });
    }

    /**
     * 更新当前视频详情
     */
    private void refreshCurrentVideo() {
        // The index is checked first because onResume and the login event can call this before any
        // video is loaded.
        if (videoList.size() <= currentIndex) {
            return;
        }
        final VideoBean v = videoList.get(currentIndex);
        // Detail is fetched only for a logged-in user. v is captured now, but the reply is applied
        // only if its id still sits at currentIndex when it arrives.
        if (!BaseApplication.getInstance().isLoggedIn()) {
            return;
        }
        HttpParamsMap params = new HttpParamsMap();
        params.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        params.put("id", String.valueOf(v.getId()));
        HttpUtil.get(ApiEndpoints.videoBaseUrl, params, new HttpUtil.ResponseCallback<VideoSingleReponse>() {
            @Override
            public void onResponse(VideoSingleReponse response) {
                if (response == null || response.getCode() != 1) {
                    return;
                }
                // Without a laid-out holder for the current page there is nothing to rebind, so
                // the reply is dropped.
                BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(currentIndex);
                if (holder == null) {
                    return;
                }
                VideoBean rs = response.getData();
                v.setUpdateData(false);
                // Searches by id and replaces only the entry at currentIndex. If the user switched
                // pages while the request was out, the list is left as it was.
                for (int i = 0; i < videoList.size(); i++) {
                    if (videoList.get(i).getId() == rs.getId()) {
                        if (i != currentIndex) {
                            continue;
                        }
                        videoList.set(i, rs);
                        // The event carries v, the bean being replaced. This activity's own
                        // handler matches it by id to update the comment count text.
                        EventBus.getDefault().post(new VideoItemUpdateEvent(v));

                        adapter.bindVideoInfo(holder, rs);
                        break;
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * 显示评论列表
     */
    public void showComments(VideoBean video) {
        // Lowers the title bar's opacity and fades the overlay from 0 to 0.8 over 400 ms before
        // the panel slides in.
        getTitleBar().setAlpha(0.4f);

        //蒙层
        ObjectAnimator animatorFrame = ObjectAnimator.ofFloat(binding.rightFrame, "alpha", 0f, 0.8f);
        animatorFrame.setDuration(400);
        animatorFrame.start();

        //评论
        commentFragment.setVideo(video);
        // On the first open the panel is still INVISIBLE from onViewReady, so it is shown and
        // parked one screen height down before animating.
        if (binding.leftFrame.getVisibility() == View.INVISIBLE) {
            binding.leftFrame.setVisibility(View.VISIBLE);
            binding.leftFrame.setTranslationY(DisplayUtils.getScreenHeight());
        }
        // A translationY of 0 means the panel is already open. Only the video is swapped, and the
        // slide is skipped.
        if (binding.leftFrame.getTranslationY() == 0) {
            return;
        }
        // Needed after hideComments, which leaves the panel GONE rather than INVISIBLE.
        binding.leftFrame.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.leftFrame, "translationY", DisplayUtils.getScreenHeight(), 0);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Toggles only the title entry, which holds delete; the report entry stays available.
     */
    public void setMenuVisible(boolean visible) {
        menuDialog.getTitleView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Stops every known player first, so only the target page plays afterwards. It then resumes
     * that page's player if it is already prepared, or loads the page's source into it.
     */
    public void playAt(int index) {

        //暂停所有播放器
        for (int i = 0; i < playerViews.size(); i++) {
            AliyunVodPlayerView playerView = playerViews.get(i);
            playerView.onStop();
        }

        // Returns here when the page for index is not laid out yet, without playing anything.
        AliyunVodPlayerView playerView = (AliyunVodPlayerView) adapter.getViewByPosition(index, R.id.video_view);
        if (playerView == null) {
            return;
        }
        playerViews.add(playerView);

        // A prepared player just starts again. This skips the detail refresh, the cache and source
        // setup, and the tracker switch below.
        if (playerView.getPlayerState() == IAliyunVodPlayer.PlayerState.Prepared) {
            playerView.start();
            return;
        }

        if (playerView.getVodPlayer() == null) {
            return;
        }

        refreshCurrentVideo();
        playerView.getVodPlayer().setMaxBufferDuration(3);
        playerView.setCirclePlay(true);

        // Playback caching is written to a folder under the app cache directory. The numbers are
        // passed straight to the player.
        String targetPath = activity.getCacheDir() + "/test_save_cache";

        playerView.setPlayingCache(true, targetPath, 100, 200L);

        VideoBean video = videoList.get(index);

        VideoBean.VideoJsonBean info = video.getVideoJson();

        // The video's URL is wrapped as a local source and played without a tip, starting
        // automatically once it is loaded.
        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        alsb.setSource(info.getUrl());
        playerView.setLocalSourceNoTip(alsb.build());
        playerView.setAutoPlay(true);

        // Only screens opened with recomType 1 report each play as a view.
        if (recomType == 1) {
            VideoActionReporter.reportVideoView(activity, video.getId());
        }

        // The tracker is pointed at the new player and video before tracking starts.
        playTracker.switchVideo(playerView, video);
        playTracker.startTracking();
        DownloadEventReporter.reportEventWithId("yidian_videodetails_video_frequencyofplay", video.getId());
    }

    @Override
    protected int getClassSimpleName() {
        // Returns the layout resource of this screen.
        return R.layout.activity_video_play_list;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();

        // The tracker and recomType are set up before the launch-list branch below schedules the
        // first playAt.
        playTracker = new VideoPlayTimeTracker();
        recomType = getIntent().getIntExtra("isRecom", 0);

        // The panel starts hidden one screen height down, so showComments can slide it up to 0.
        binding.leftFrame.setVisibility(View.INVISIBLE);
        commentFragment = VideoCommentFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_my_container, commentFragment, "comment").commit();

        viewPager = (ViewPager2) findViewById(R.id.viewPager2);
        binding.leftFrame.setTranslationY(DisplayUtils.getScreenHeight());

        //viewpager
        recyclerView = viewPager.getRecyclerView();
        // Keeps no scrolled-off pages in the view cache; they go straight to the recycled pool.
        recyclerView.setItemViewCacheSize(0);
        viewPager.setFlingScale(0.1);

        adapter = new VideoPlayListAdapter(this, videoList);
        adapter.bindToRecyclerView(recyclerView);
        viewPager.setAdapter(adapter);

        // Plays only when scrolling comes to rest (state 0) on a page other than the last one
        // played. A swipe that springs back to the same page does not restart it; lastPage starts
        // at -1, so the first settle always plays.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            int state;
            int lastPage = -1;

            @Override
            public void onPageScrollStateChanged(int newState) {
                super.onPageScrollStateChanged(newState);
                state = newState;
                if (newState == 0) {
                    if (lastPage != viewPager.getCurrentItem()) {
                        lastPage = viewPager.getCurrentItem();
                        playAt(viewPager.getCurrentItem());
                    }
                } else if (newState == 1) {
                    viewPager.getCurrentItem();
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Fires as soon as a page is chosen, before the scroll settles, so currentIndex
                // can lead the playing page during a swipe.
                currentIndex = position;
            }
        });

        // When a page passes between 0.5 and 0.6 of a page size past the start, every player still
        // playing is stopped. The leaving video therefore goes quiet midway through the swipe,
        // before the settle handler starts the next one.
        viewPager.setPageTransformer((page, position) -> {
            if (position < -0.5 && position > -0.6) {
                for (int i = 0; i < playerViews.size(); i++) {
                    AliyunVodPlayerView playerView = playerViews.get(i);
                    if (playerView.getVodPlayer().isPlaying()) {
                        playerView.onStop();
                    }
                }
            }
        });

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // After a delete, plays the current item, clamped to the list. For example, with 3
                // videos left and current item 3 it plays 2; an empty list clamps to 0.
                if (deletePending) {
                    int playIndex = viewPager.getCurrentItem();
                    if (playIndex == videoList.size()) {
                        playIndex--;
                        if (playIndex < 0) {
                            playIndex = 0;
                        }
                    }
                    playAt(playIndex);
                    deletePending = false;
                }
            }
        });

        if (getIntent() != null) {
            // A passed-in list replaces videoList. The pager jumps to playIndex without animation,
            // and playback is delayed until the page is laid out.
            List<VideoBean> list = (List<VideoBean>) getIntent().getSerializableExtra("list");
            int playIndex = getIntent().getIntExtra("playIndex", 0);
            needRequest = getIntent().getBooleanExtra("request", true);
            if (list != null && list.size() > 0) {
                videoList.clear();
                videoList.addAll(list);
                adapter.notifyDataSetChanged();

                currentIndex = playIndex;
                viewPager.setCurrentItem(currentIndex, false);

                playCurrentDelayed();//延迟播放
            }

        }

        // Load-more starts when the user is within 2 items of the end. The first fetch runs only
        // when no list was passed in, and it auto-plays.
        if (needRequest) {
            adapter.setPreLoadNumber(2);
            adapter.setOnLoadMoreListener(
                    () -> loadVideos(false),
                    viewPager.getRecyclerView());

            if (videoList.size() == 0) {
                loadVideos(true);//自动播放
            }

        }

        // Creates menuDialog, which setMenuVisible and the title-bar menu listener both use.
        initMenu();
    }

    public int getRecomType() {
        return recomType;
    }

    public void hideComments() {
        // The overlay is cleared at once, while the panel slides down over 300 ms and becomes GONE
        // only when the slide ends.
        binding.rightFrame.setAlpha(0f);
        getTitleBar().setAlpha(1f);

        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.leftFrame, "translationY", 0, DisplayUtils.getScreenHeight());
        animator.setDuration(300);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.leftFrame.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setContentView(View view) {
        // Every content view is wrapped in the full-screen title bar layout before it is set.
        super.setContentView(ViewUtils.wrapWithFullScreenTitleBar(view));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the adapter, which handles them for its pages.
        adapter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        StatusBarUtil.setTransparentStatusBar(this, false, true);
        StatusBarUtil.setStatusBarLightMode(false, this);
        getTitleBar().setViewLineVisible(View.GONE);
        getTitleBar().setBackgroundResource(R.color.transparent);
        getTitleBar().getBackButton().setColorFilter(ColorUtil.getColor(R.color.white));
        getTitleBar().getWebCloseView().setBackgroundResource(R.drawable.icon_close);
        getTitleBar().getTitleTextView().setTextColor(Color.WHITE);
        getTitleBar().setVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        getTitleBar().getIndexView().setImageResource(R.drawable.btn_vedio_more);

        // The delete entry is shown only when currentIndex is inside the list and the logged-in
        // user posted that video.
        getTitleBar().setOnMenuButtonListener(() -> {
            DownloadEventReporter.reportEvent("yidian_videodetails_moreicons_click");
            // the delete entry is for the shown video's own author only
            setMenuVisible(currentIndex < videoList.size() && BaseApplication.getInstance().getUserId() == videoList.get(currentIndex).getUserId());
            menuDialog.show();
        });
    }

    @Override
    protected void onDestroy() {
        // All teardown runs only when onViewReady has created the tracker. It reports play time,
        // destroys each collected player, unregisters from EventBus and abandons audio focus.
        if (playTracker != null) {
            playTracker.reportPlayTime();
            playTracker.stopTracking();
            for (AliyunVodPlayerView playerView : playerViews) {
                playerView.onDestroy();
            }
            playerViews.clear();
            EventBus.getDefault().unregister(this);
            adapter.abandonAudioFocus();
        }
        super.onDestroy();
    }

    /**
     * Marks every video for update after login, then refreshes the current one.
     */
    public void onEventMainThread(LoginSuccessEvent event) {
        for (int i = 0; i < videoList.size(); i++) {
            videoList.get(i).setUpdateData(true);
        }
        refreshCurrentVideo();
    }

    /**
     * Updates the comment count on the first video with a matching id. Pages that are not laid out
     * return no view and are skipped.
     */
    public void onEventMainThread(VideoItemUpdateEvent event) {
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).getId() == event.bean.getId()) {
                TextView textView = (TextView) adapter.getViewByPosition(i, R.id.tv_comment);
                if (textView != null) {
                    textView.setText(NumberFormatUtils.formatCount(event.bean.getCommentNum()));
                }
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes an open comment panel instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.leftFrame.getTranslationY() == 0) {
                hideComments();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the current page's player is stopped; other players are not touched here.
        if (adapter != null && adapter.getItemCount() > 0) {
            AliyunVodPlayerView playerView = (AliyunVodPlayerView) adapter.getViewByPosition(currentIndex, R.id.video_view);
            if (playerView == null) {
                return;
            }
            playerView.onStop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the current page's player. Returning early when its view is missing also skips
        // the detail refresh below.
        if (adapter != null && adapter.getItemCount() > 0) {
            AliyunVodPlayerView playerView = (AliyunVodPlayerView) adapter.getViewByPosition(currentIndex, R.id.video_view);
            if (playerView == null) {
                return;
            }
            playerView.onResume();
        }
        refreshCurrentVideo();
    }
}
