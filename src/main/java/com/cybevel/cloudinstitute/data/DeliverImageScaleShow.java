/*
 * Holds an ImageView, its layout params and an image height and width for code that sizes the
 * view. It is built only through createDeliver and has getters but no setters, so its fields are
 * fixed. The view and params objects it returns can still be changed through those references.
 */
package com.cybevel.cloudinstitute.data;

import android.view.ViewGroup;
import android.widget.ImageView;

public class DeliverImageScaleShow {

    private ImageView imageView;
    private int imgHeight;
    private int imgWidth;
    private ViewGroup.LayoutParams layoutParams;

    /**
     * Height comes before width; both are plain ints, so swapping them compiles unnoticed.
     */
    private DeliverImageScaleShow(int imgHeight, int imgWidth, ViewGroup.LayoutParams layoutParams, ImageView imageView){
        this.imgHeight = imgHeight;
        this.imgWidth = imgWidth;
        this.layoutParams = layoutParams;
        this.imageView = imageView;
    }

    public static DeliverImageScaleShow createDeliver(int imgHeight, int imgWidth, ViewGroup.LayoutParams layoutParams, ImageView imageView){
        return new DeliverImageScaleShow(imgHeight,imgWidth,layoutParams,imageView);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }
}
