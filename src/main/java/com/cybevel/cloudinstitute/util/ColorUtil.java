/*
 * Static helpers that resolve drawables and colors through the application context from
 * BaseApplication, so callers need not hold a Context, and then apply them to views. They cover
 * margins, a one-pixel ListView divider and a single compound drawable on a TextView. The three
 * public compound-drawable setters all go through setCompoundDrawable with a position code.
 * getDrawable is reused by the divider and drawable setters here and by ToastUtils for its icons.
 */
package com.cybevel.cloudinstitute.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;

/**
 * 设置颜色和资源的工具类
 */
public class ColorUtil {
    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(getAppContext(), drawableId);
    }

    public static Context getAppContext() {
        return BaseApplication.getContext();
    }


    /**
     * 设置View的外边距
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Only views whose layout params carry margins are changed; with any other kind of params
        // the call does nothing.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMargins(left, top, right, bottom);
            // The params object is changed in place, and that alone starts no layout pass, so
            // requestLayout is needed for the new margins to show.
            view.requestLayout();
        }
    }

    public static void setDividerStyle(ListView mLv) {
        if (mLv != null) {
            // R.color.common_divider is a color resource, which ContextCompat.getDrawable turns
            // into a drawable that setDivider accepts.
            Drawable drawable = getDrawable(R.color.common_divider);
            mLv.setDivider(drawable);
            // 设置分割线的高度
            mLv.setDividerHeight(1);
        }
    }



    public static void setLeftDrawable(TextView textView, @DrawableRes int id) {
        setCompoundDrawable(textView, id, 0);
    }

    public static void setRightDrawable(TextView textView, @DrawableRes int id) {
        setCompoundDrawable(textView, id, 1);
    }

    public static void setTopDrawable(TextView textView, @DrawableRes int id) {
        setCompoundDrawable(textView, id, 2);
    }

    /**
     * Position codes are 0 left, 1 right, 2 top and 3 bottom; the public setters pass only 0 to 2,
     * and any other code loads the drawable but sets nothing. An id of -1 clears all four slots
     * instead.
     */
    private static void setCompoundDrawable(TextView textView, @DrawableRes int id, int position) {
        Drawable drawable;
        if (id != -1) {
            drawable = getDrawable(id);
            if (drawable != null) {
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's minimum size; for example, a 48x24 icon gets bounds (0, 0, 48, 24).
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (textView != null) {
                    switch (position) {
                        case 0:
                            textView.setCompoundDrawables(drawable, null, null, null);
                            break;
                        case 1:
                            textView.setCompoundDrawables(null, null, drawable, null);
                            break;
                        case 2:
                            textView.setCompoundDrawables(null, drawable, null, null);
                            break;
                        case 3:
                            textView.setCompoundDrawables(null, null, null, drawable);
                            break;
                    }
                }
            }
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Going through ContextCompat lets the color resolve on platform versions that lack the
     * Context.getColor overload.
     */
    public static int getColor(@ColorRes int id) {
        Context appContext = getAppContext();
        return ContextCompat.getColor(appContext, id);

    }
}
