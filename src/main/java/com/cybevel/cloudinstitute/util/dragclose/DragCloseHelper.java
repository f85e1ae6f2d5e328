/*
 * Two static helpers. One resets the window decor view's alpha and both translations to their rest
 * values, and the other calls onClose on the given callback straight away when the callback is
 * non-null.
 */
package com.cybevel.cloudinstitute.util.dragclose;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * 拖拽关闭页面：再次显示时恢复页面，关闭时回调
 */
public class DragCloseHelper {

    /**
     * 页面重新显示时撤销上次拖拽或淡出留下的位移与透明度
     */
    public static void handleIntent(Activity activity, Intent intent) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setAlpha(1f);
        decorView.setTranslationX(0);
        decorView.setTranslationY(0);
    }

    public static void setCloseCallback(Activity activity, DragCloseCallback callback) {
        if (callback != null) {
            callback.onClose();
        }
    }
}
