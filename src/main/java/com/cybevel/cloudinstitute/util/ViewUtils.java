/*
 * Builds wrapper FrameLayouts that stack a screen's content view with a title bar, a status-bar
 * spacer or a bottom shadow strip. Each layer is placed by a top margin computed from the system
 * status bar height, the title_bar_height dimension and fixed dp offsets. Children added later
 * draw over earlier ones, so the order of addView calls decides which layer is on top.
 * getStatusBarHeight feeds most of the wrappers, and findTitleBar later finds the view whose id is
 * R.id.id_title_bar.
 */
package com.cybevel.cloudinstitute.util;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.TitleBar;

public class ViewUtils {
    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's status_bar_height dimension by name; if that resource is
        // missing, getIdentifier returns 0 and the height stays 0 px.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 顶部渐变
     */
    public static View wrapWithTopShadow(View contentView, int totalTopMarginDp) {
        Context context = contentView.getContext();
        FrameLayout frameLayout = new FrameLayout(context);
        // The content fills the whole frame, so the shadow added after it overlays the content
        // rather than pushing it down.
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        frameLayout.addView(contentView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));

        // The shadow is added after the content so it draws over it. Its top margin is the status
        // bar height plus DisplayUtils.dpToPx(totalTopMarginDp).
        View shaddow = LayoutInflater.from(context).inflate(R.layout.view_shadow_bottom, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams.topMargin = getStatusBarHeight(context) + DisplayUtils.dpToPx(totalTopMarginDp);
        frameLayout.addView(shaddow, layoutParams);

        return frameLayout;
    }


    public static TitleBar getTitleBar(Activity activity) {
        // Searches the whole window from the decor view, so the result is null when no view has
        // R.id.id_title_bar.
        return findTitleBar(activity.getWindow().getDecorView());
    }

    public static View wrapWithTitleBar(View view) {
        Context context = view.getContext();
        FrameLayout frameLayout = new FrameLayout(context);
        // fitsSystemWindows makes the frame pad itself for the system bars, which keeps the title
        // bar below the status bar.
        frameLayout.setFitsSystemWindows(true);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));

        TitleBar titleBar = new TitleBar(context);
        frameLayout.addView(titleBar, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        // The content starts where the title bar's fixed height ends, so the two do not overlap;
        // if the title bar grew taller, the content added after it would draw over it.
        lp.topMargin = getTitleBarHeight(context);
        frameLayout.addView(view, lp);
        return frameLayout;
    }

    public static int getTitleBarHeight(Context context) {
        // getDimensionPixelOffset drops the fraction of the pixel value; for example, 48.75 px
        // becomes 48.
        return context.getResources().getDimensionPixelOffset(R.dimen.title_bar_height);
    }

    /**
     * Same layering as wrapWithTitleBar, with a shadow strip added on top only when top is true.
     */
    public static View wrapWithTitleBarAndShadow(View contentView, boolean top) {
        Context context = contentView.getContext();
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setFitsSystemWindows(true);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));

        TitleBar titleBar = new TitleBar(context);
        frameLayout.addView(titleBar, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        lp.topMargin = getTitleBarHeight(context);

        frameLayout.addView(contentView, lp);

        if (top) {
            View shaddow = LayoutInflater.from(context).inflate(R.layout.view_shadow_bottom, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            // The model checks are substring matches on Build.MODEL, tested in order. A model
            // containing "MI 8" or "MIX 3" gets 10 dp, one containing "MI 9" gets 6 dp and any
            // other gets 20 dp, each added to the status bar height.
            if (android.os.Build.MODEL.contains("MI 8") || android.os.Build.MODEL.contains("MIX 3")) {
                layoutParams.topMargin = getStatusBarHeight(context) + DisplayUtils.dpToPx(10);
            } else if (android.os.Build.MODEL.contains("MI 9")) {
                layoutParams.topMargin = getStatusBarHeight(context) + DisplayUtils.dpToPx(6);
            } else {
                layoutParams.topMargin = getStatusBarHeight(context) + DisplayUtils.dpToPx(20);
            }
            frameLayout.addView(shaddow, layoutParams);
            // The model name is logged at both error and info level on every call with top set.
            LogUtil.logError("TitlebArUtisl:" + android.os.Build.MODEL);
            LogUtil.logInfo("android.os.Build.MODEL" + android.os.Build.MODEL);
        }
        return frameLayout;
    }

    public static View wrapWithFullScreenTitleBar(View contentView) {
        Context context = contentView.getContext();
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        frameLayout.addView(contentView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));

        View titleBar = LayoutInflater.from(context).inflate(R.layout.view_titlebar_full_screen, null);
        View viewStatusBar = titleBar.findViewById(R.id.viewStatusBar);
        // From KITKAT on, the status slot in the title layout is sized to the real status bar
        // height; below KITKAT the slot is taken out of layout. The LinearLayout params assume the
        // slot's parent in that layout is a LinearLayout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            viewStatusBar.setVisibility(View.VISIBLE);
            viewStatusBar.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, getStatusBarHeight(context)));
        } else {
            viewStatusBar.setVisibility(View.GONE);
        }
        // The title layout covers the full frame over the content, which still starts at the very
        // top beneath it.
        frameLayout.addView(titleBar, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));

        View shaddow = LayoutInflater.from(context).inflate(R.layout.view_shadow_bottom, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        // The shadow sits 41 dp below the status bar height whether or not the status slot is
        // shown.
        layoutParams.topMargin = getStatusBarHeight(context) + DisplayUtils.dpToPx(41);
        frameLayout.addView(shaddow, layoutParams);

        return frameLayout;
    }

    public static View wrapWithFullScreenStatus(View contentView) {
        Context context = contentView.getContext();
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        frameLayout.addView(contentView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));

        // Same steps as wrapWithFullScreenTitleBar, but with the view_status_full_screen layout
        // placed over the content.
        View titleBar = LayoutInflater.from(context).inflate(R.layout.view_status_full_screen, null);
        View viewStatusBar = titleBar.findViewById(R.id.viewStatusBar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            viewStatusBar.setVisibility(View.VISIBLE);
            viewStatusBar.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, getStatusBarHeight(context)));
        } else {
            viewStatusBar.setVisibility(View.GONE);
        }
        frameLayout.addView(titleBar, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));

        View shaddow = LayoutInflater.from(context).inflate(R.layout.view_shadow_bottom, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams.topMargin = getStatusBarHeight(context) + DisplayUtils.dpToPx(41);
        frameLayout.addView(shaddow, layoutParams);

        return frameLayout;
    }

    public static TitleBar findTitleBar(View view) {
        // A null view gives null instead of throwing; otherwise the result is null when no
        // descendant has the id.
        if (view == null) {
            return null;
        }
        return ((TitleBar) view.findViewById(R.id.id_title_bar));
    }

    public static View wrapWithTitleBarSpacer(View view) {
        Context context = view.getContext();
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));

        FrameLayout.LayoutParams FrameLayoutLP = new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        // The content fills the frame from the very top, so it runs beneath both the title bar and
        // the spacer.
        frameLayout.addView(view, FrameLayoutLP);

        TitleBar titleBar = new TitleBar(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        // The title bar starts just below the status bar; a 72 px status bar, for example, puts
        // its top edge at 72 px.
        lp.topMargin = getStatusBarHeight(context);
        frameLayout.addView(titleBar, lp);

        // An empty View as tall as the status bar is added last, so it lies on top of the strip
        // above the title bar.
        frameLayout.addView(new View(context), new FrameLayout.LayoutParams(MATCH_PARENT, getStatusBarHeight(context)));

        return frameLayout;
    }

    public static View wrapWithStatusSpacer(View view) {
        Context context = view.getContext();
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        // The content is pushed down by the status bar height, and the spacer is added after it,
        // so the spacer draws on top.
        lp.topMargin = getStatusBarHeight(context);
        frameLayout.addView(view, lp);

        View spacerView = new View(context);
        spacerView.setLayoutParams(new FrameLayout.LayoutParams(MATCH_PARENT, getStatusBarHeight(context)));
        frameLayout.addView(spacerView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));

        return frameLayout;
    }

}
