/*
 * Prepares lists of UserViewInfo and opens the preview library's viewer from an activity or a
 * fragment. Before showing, it copies each thumbnail view's on-screen rectangle into the info at
 * the same index, which the viewer can use as the start position. showWithBuilder then starts the
 * viewer with single fling on, drag off and a dot indicator. updateBounds does the same for
 * RecyclerView rows, some of which may be off screen.
 */
package com.cybevel.cloudinstitute.util.img_preview;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.cybevel.cloudinstitute.util.StringUtil;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;

/**
 * 图片预览 操作辅助类
 */

public class ImagePreviewHelper {

    /**
     * Null or empty strings are skipped, so indices can shift: ["a", empty, "b"] gives two infos
     * with "b" at index 1, which matters when infos are matched to views by position.
     */
    public static ArrayList<UserViewInfo> toViewInfos(ArrayList<String> originals) {
        ArrayList infos = new ArrayList();
        if (originals != null) {
            int idx = 0;
            for (int size = originals.size(); idx < size; ++idx) {
                String original = originals.get(idx);
                if (!StringUtil.isEmpty(original))
                    infos.add(new UserViewInfo(original));
            }
        }
        return infos;
    }

    public static <T extends View> void previewFragment(Fragment fragment, ArrayList<UserViewInfo> datas, ArrayList<T> imgViews, int currentPosition) {
        if (fragment == null) return;
        GPreviewBuilder builder = GPreviewBuilder.from(fragment);
        previewWithBuilder(builder, datas, imgViews, currentPosition);
    }

    /**
     * Nothing is shown when the url is empty or the image view is null; otherwise a one-item list
     * opens at index 0 with that view's bounds.
     */
    public static <T extends ImageView> void previewSingle(AppCompatActivity context, String original, T imgView) {
        if (!StringUtil.isEmpty(original)) {
            UserViewInfo info = new UserViewInfo(original);
            ArrayList<UserViewInfo> datas = new ArrayList<>();
            datas.add(info);
            if (imgView != null) {
                ArrayList<T> activityViews = new ArrayList<>();
                activityViews.add(imgView);
                previewActivity(context, datas, activityViews, 0); //通过当前位置和当前的View
            }
        }
    }

    /**
     * No bounds are synced here; the infos keep whatever bounds they already hold.
     */
    public static void previewAt(AppCompatActivity context, ArrayList<UserViewInfo> infos, int currentPosition) {
        if (context == null) return;
        GPreviewBuilder builder = GPreviewBuilder.from(context);
        showWithBuilder(builder, infos, currentPosition);
    }

    public static <T extends View> void previewActivity(AppCompatActivity context, ArrayList<UserViewInfo> datas, ArrayList<T> imgViews, int currentPosition) {
        if (context == null) return;
        GPreviewBuilder builder = GPreviewBuilder.from(context);
        previewWithBuilder(builder, datas, imgViews, currentPosition);
    }


    public static void updateBounds(LinearLayoutManager manager, ArrayList<UserViewInfo> imgInfo, int startItem, int resId) {
        if (imgInfo == null) {
            return;
        }
        // Positions run from startItem to the end of imgInfo. A position whose row is not laid out
        // gets an empty Rect, while a laid-out row gives the visible rectangle of its child with
        // id resId.
        for (int i = startItem, s = imgInfo.size(); i < s; i++) {
            View view = manager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (view != null) {
                ImageView thumbView = view.findViewById(resId);
                thumbView.getGlobalVisibleRect(bounds);
            }
            imgInfo.get(i).setBounds(bounds);
        }
    }


    private static void showWithBuilder(GPreviewBuilder builder, ArrayList<UserViewInfo> infos, int currentPosition) {
        builder
                .setData(infos)
                .setCurrentIndex(currentPosition)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    private static <T extends View> void previewWithBuilder(GPreviewBuilder builder, ArrayList<UserViewInfo> datas, ArrayList<T> imgViews, int currentPosition) {
        // Null data or null views cancel the preview entirely rather than showing it without
        // bounds.
        if (datas == null) return;
        if (imgViews == null) return;
        syncBounds(imgViews, datas);
        showWithBuilder(builder, datas, currentPosition);
    }


    /**
     * 同步bounds位置
     *
     * @param views     当前的views
     * @param datas     数据
     */
    private static <T extends View> void syncBounds(ArrayList<T> views, ArrayList<UserViewInfo> datas) {
        if (views == null) return;
        if (datas == null) return;
        int childCount = views.size();
        // Bounds are written only when the view and data lists have the same size, since they are
        // paired by index; a mismatch leaves every info's bounds unchanged.
        if (childCount == datas.size()) {
            for (int index = 0; index < childCount; index++) {
                UserViewInfo bean = datas.get(index);
                View view = views.get(index);
                Rect bounds = new Rect();
                view.getGlobalVisibleRect(bounds);
                bean.setBounds(bounds);
            }
        }
    }
}
