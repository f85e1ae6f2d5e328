/*
 * Lets the audio play bar follow page scrolling by attaching a listener to the scrolling view of
 * an immersive BaseActivity or its fragment and posting an AudioPlayBottomEvent with the
 * activity's simple class name and a direction flag. bindActivityScroll and bindFragmentScroll are
 * the entry points, called once the view tree exists; they use a known RecyclerView or search the
 * tree for the first RecyclerView, AudioScrollView or ProgressWebView. A static string shared by
 * all callers holds the play bar button state, and a separate close-button flag is kept in shared
 * preferences.
 */
package com.cybevel.yidiannew.utils.audio;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.base.BaseFragment;
import com.cybevel.cloudinstitute.ui.activity.SigInActivity;
import com.cybevel.cloudinstitute.ui.activity.SplashActivity;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.view.ProgressWebView;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidiannew.event.AudioPlayBottomEvent;
import com.cybevel.yidiannew.ui.activity.AudioDetailActivity;
import com.cybevel.yidiannew.ui.activity.H5AgreementActivity;
import com.cybevel.yidiannew.ui.activity.VideoPlayListActivity;
import com.cybevel.yidiannew.utils.OnScrollPagingListener;
import com.cybevel.yidiannew.view.AudioScrollView;

import de.greenrobot.event.EventBus;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class PlayBarScrollHelper {
    /**
     * 播放控制界面按钮打开或关闭状态
     */
    public static String buttonStatus;

    /**
     * Returns the view's context only when that context is itself a BaseActivity with immersive
     * set; a context that merely wraps an activity is not unwrapped, so such views yield null and
     * get no listener, which every listener method relies on.
     */
    private static BaseActivity findBaseActivity(final View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        if (context == null) {
            return null;
        }
        Context activity = context;
        if (activity instanceof BaseActivity && ((BaseActivity) activity).immersive) {
            return (BaseActivity) activity;
        }
        return null;
    }

    /**
     * A null status counts as open, so the button reads as open before either setter runs; any
     * value other than null, "open" or "close" makes both isButtonOpen and isButtonClosed return
     * false.
     */
    public static boolean isButtonOpen() {
        return buttonStatus == null || buttonStatus.equals("open");
    }

    public static boolean isButtonClosed() {
        return buttonStatus != null && buttonStatus.equals("close");
    }

    public static void setButtonClosed() {
        buttonStatus = "close";
    }

    public static void setButtonOpen() {
        buttonStatus = "open";
    }


    /**
     * Persists the close-button flag under its own key, separate from the in-memory buttonStatus;
     * loading it defaults to true when nothing was saved.
     */
    public static void saveCloseButtonStatus(Context context, boolean status) {
        SharedPrefsHelper.putBoolean(context, "CLOSE_BUTTON_STATUS", status);
    }

    public static boolean loadCloseButtonStatus(Context context) {
        return SharedPrefsHelper.getBoolean(context, "CLOSE_BUTTON_STATUS", true);
    }

    /**
     * Compares two scroll offsets: a smaller new offset, meaning a scroll back toward the top,
     * posts true, a larger one posts false, and equal offsets post nothing; for example 300 then
     * 120 posts true.
     */
    public static void publishScrollDirection(final NestedScrollView nsView, float oldScrollY, float scrollY) {
        BaseActivity activity = findBaseActivity(nsView);
        if (activity == null) {
            return;
        }
        if (oldScrollY > scrollY) {
            EventBus.getDefault().post(new AudioPlayBottomEvent(activity.getClass().getSimpleName(), true));
        }
        if (oldScrollY < scrollY) {
            EventBus.getDefault().post(new AudioPlayBottomEvent(activity.getClass().getSimpleName(), false));
        }
    }

    /**
     * Each call adds another scroll listener, so binding the same RecyclerView twice posts every
     * event twice; onLoadMore posts false and onScrollUp posts true, the same polarity
     * publishScrollDirection uses for scrolling back up.
     */
    private static void listenRecyclerScroll(RecyclerView recyclerView) {
        final BaseActivity activity = findBaseActivity(recyclerView);
        if (activity == null) {
            return;
        }
        recyclerView.addOnScrollListener(new OnScrollPagingListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                EventBus.getDefault().post(new AudioPlayBottomEvent(activity.getClass().getSimpleName(), false));
            }

            @Override
            public void onScrollUp() {
                super.onScrollUp();
                EventBus.getDefault().post(new AudioPlayBottomEvent(activity.getClass().getSimpleName(), true));
            }
        });
    }

    /**
     * A BaseSmartRefreshActivity binds its RecyclerView without searching; otherwise the search
     * starts at the decor view, so the first match anywhere in the window wins. The immersive
     * check happens inside the listener methods.
     */
    public static void bindActivityScroll(BaseActivity activity) {
        if (activity instanceof BaseSmartRefreshActivity) {
            listenRecyclerScroll(((BaseSmartRefreshActivity) activity).getRecyclerView());
            return;
        }
        View view = activity.getWindow().getDecorView();
        findScrollViews(view);
    }

    /**
     * Bails out unless the fragment is attached to an immersive BaseActivity; a PagedListFragment
     * binds its RecyclerView directly, any other fragment has its own view tree searched, so call
     * this after the fragment's view has been created.
     */
    public static void bindFragmentScroll(BaseFragment fragment) {
        FragmentActivity fatherActivity = fragment.getActivity();
        if (fatherActivity == null) {
            return;
        }
        if (!(fatherActivity instanceof BaseActivity)) {
            return;
        }
        if (!((BaseActivity) fatherActivity).immersive) {
            return;
        }
        if (fragment instanceof PagedListFragment) {
            RecyclerView recyclerView = ((PagedListFragment) fragment).getRecyclerView();
            listenRecyclerScroll(recyclerView);
            return;
        }
        View view = fragment.getView();
        findScrollViews(view);
    }

    /**
     * The head of the queue is read with getFirst and removed only at the end of the iteration,
     * after its children are queued. Type checks apply only to views that are ViewGroups, so at
     * most one view per call gets a listener and a shallower match beats a deeper one.
     */
    private static void findScrollViews(View view) {
        ArrayDeque<View> viewQueue = new ArrayDeque<>();
        viewQueue.addLast(view);
        while (!viewQueue.isEmpty()) {
            View rootView = viewQueue.getFirst();
            if (rootView instanceof ViewGroup) {
                // 视图树广度优先遍历，找到滚动视图后结束遍历
                if (rootView instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) rootView;
                    PlayBarScrollHelper.listenRecyclerScroll(recyclerView);
                    break;
                } else if (rootView instanceof AudioScrollView) {
                    AudioScrollView audioScrollView = (AudioScrollView) rootView;
                    PlayBarScrollHelper.listenAudioScroll(audioScrollView);
                    break;
                } else if (rootView instanceof ProgressWebView) {
                    ProgressWebView progressWebView = (ProgressWebView) rootView;
                    PlayBarScrollHelper.listenWebViewScroll(progressWebView);
                    break;
                }
                ViewGroup rootViewGroup = (ViewGroup) rootView;
                int childCount = rootViewGroup.getChildCount();
                for (int eachChild = 0; eachChild < childCount; eachChild++) {
                    viewQueue.addLast(rootViewGroup.getChildAt(eachChild));
                }
            }
            viewQueue.pollFirst();
        }
    }

    /**
     * Posts the inverse of isUp: up posts false and down posts true, the same mapping as
     * listenAudioScroll.
     */
    private static void listenWebViewScroll(ProgressWebView progressWebView) {
        final BaseActivity activity = findBaseActivity(progressWebView);
        if (activity == null) {
            return;
        }
        progressWebView.setOnScrollUpDownListener(isUp -> {
            if (isUp) {
                EventBus.getDefault().post(new AudioPlayBottomEvent(activity.getClass().getSimpleName(), false));
            } else {
                EventBus.getDefault().post(new AudioPlayBottomEvent(activity.getClass().getSimpleName(), true));
            }
        });
    }

    private static void listenAudioScroll(AudioScrollView audioScrollView) {
        final BaseActivity activity = findBaseActivity(audioScrollView);
        if (activity == null) {
            return;
        }
        audioScrollView.setOnScrollUpDownListener(isUp -> {
            if (isUp) {
                EventBus.getDefault().post(new AudioPlayBottomEvent(activity.getClass().getSimpleName(), false));
            } else {
                EventBus.getDefault().post(new AudioPlayBottomEvent(activity.getClass().getSimpleName(), true));
            }
        });
    }

    /**
     * Matches by simple class name only, so any activity class sharing one of these five simple
     * names is also excluded; the list is rebuilt on every call.
     */
    public static boolean isExcludedActivity(Activity activity) {
        // 按类名匹配的排除页面
        List<String> excludedActivities = new ArrayList<>();
        excludedActivities.add(SplashActivity.class.getSimpleName());
        excludedActivities.add(AudioDetailActivity.class.getSimpleName());
        excludedActivities.add(VideoPlayListActivity.class.getSimpleName());
        excludedActivities.add(SigInActivity.class.getSimpleName());
        excludedActivities.add(H5AgreementActivity.class.getSimpleName());
        return excludedActivities.contains(activity.getClass().getSimpleName());
    }
}
