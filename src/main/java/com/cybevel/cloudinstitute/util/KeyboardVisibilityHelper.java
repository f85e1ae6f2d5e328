/*
 * Detects the soft keyboard opening and closing by watching how tall the visible window area of an
 * activity's content view is, and calls back a listener. attach builds an instance, and its
 * constructor registers a global layout listener on the first child of the content frame. Each
 * layout pass measures the visible display frame and compares it with the root view height. A
 * callback fires only when the visible height has changed since the last pass, and never on the
 * very first layout.
 */
package com.cybevel.cloudinstitute.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardVisibilityHelper {

    private View contentView;
    /**
     * Last visible height seen. It starts at 0, so the first layout always counts as a change, but
     * that change is not reported because firstLayout is still true.
     */
    private int prevVisibleHeight;
    private int statusBarHeight;
    private int contentHeight;
    private Activity activity;

    public interface OnKeyboardChangeListener {
        void onKeyboardShown();
        void onKeyboardHidden();
    }

    private boolean firstLayout = true;
    OnKeyboardChangeListener listener;
    private KeyboardVisibilityHelper(Activity act, OnKeyboardChangeListener listener) {
        this.listener = listener;

        // Looks up the framework's status bar height dimension by name and reads it in pixels.
        int resourceId = act.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = act.getResources().getDimensionPixelSize(resourceId);

        activity = act;
        FrameLayout content = (FrameLayout) act.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    contentHeight = contentView.getHeight();
                }
                notifyKeyboardState();
                // Cleared only after notifyKeyboardState has run, so the first pass records
                // prevVisibleHeight without firing a callback.
                firstLayout = false;
            }
        });
    }

    private void notifyKeyboardState() {
        int visibleHeight = getVisibleHeight();
        if (visibleHeight != prevVisibleHeight) {
            // The whole window's root height is the reference, so bars outside the visible frame
            // add to the difference even with the keyboard closed; the quarter threshold leaves
            // room for them.
            int rootViewHeight = contentView.getRootView().getHeight();

            // 阈值为屏幕高度的1/4
            int diffHeight = rootViewHeight - visibleHeight;
            // Example: root 2000 px and visible 1100 px give a difference of 900, which is above
            // 500, so the keyboard counts as shown; visible 1900 px gives 100, so it counts as
            // hidden.
            boolean hasShown = diffHeight > rootViewHeight/4;
            if (hasShown) {
                if (firstLayout == false) {
                    listener.onKeyboardShown();
                }
            } else {
                if (firstLayout == false) {
                    listener.onKeyboardHidden();
                }
            }
            prevVisibleHeight = visibleHeight;
        }
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    /**
     * The new instance is not stored anywhere; the anonymous layout listener registered by the
     * constructor refers to it and keeps it reachable.
     */
    public static void attach(Activity a, OnKeyboardChangeListener listener) {
        new KeyboardVisibilityHelper(a, listener);
    }
}
