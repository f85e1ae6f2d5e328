/*
 * Sizes an ImageView from the image width and height carried in a DeliverImageScaleShow. It fits
 * the view inside a box of three fifths of the screen width by one third of the screen height,
 * keeps the aspect ratio, and applies the result through setLayoutParams.
 */
package com.cybevel.cloudinstitute.util;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybevel.cloudinstitute.data.DeliverImageScaleShow;

public class ImageScaleUtil {

    public static void applyImageScale(DeliverImageScaleShow deliverImageScaleShow) {
        float width = deliverImageScaleShow.getImgWidth();
        float height = deliverImageScaleShow.getImgHeight();
        ViewGroup.LayoutParams lp = deliverImageScaleShow.getLayoutParams();
        ImageView imageView = deliverImageScaleShow.getImageView();
        // 原图的宽高比例
        float w_h_Proportion = width / height;
        // With a 1080 by 1920 screen the box is 648 by 640, so an 800 by 400 image becomes 648 by
        // 324 and a 400 by 800 image becomes 320 by 640.
        float maxWidth = DisplayUtils.getScreenWidth() * 3 / 5;
        float maxHeight = DisplayUtils.getScreenHeight() * 1 / 3;
        if (width != 0 && height != 0) {
            // Equal sides take the height branch, so a square image gets maxHeight on both sides.
            if (width > height) {
                // 宽图：按最大宽度缩放
                lp.width = (int) maxWidth;
                lp.height = (int) (maxWidth / w_h_Proportion);
            } else {
                // 高图：按最大高度缩放
                lp.width = (int) (w_h_Proportion * maxHeight);
                lp.height = (int) maxHeight;
            }
        } else {
            // 宽高未知时使用最大宽高
            lp.width = (int) maxWidth;
            lp.height = (int) maxHeight;
        }
        imageView.setLayoutParams(lp);

    }
}
