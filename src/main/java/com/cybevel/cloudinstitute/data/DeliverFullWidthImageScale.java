/*
 * Passes an ImageView, its layout params and two scale numbers to the code that sizes the view. It
 * only stores these four values, and no method here computes a size.
 */
package com.cybevel.cloudinstitute.data;

import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 适应全屏宽度的图片，并按原始比例显示
 */
public class DeliverFullWidthImageScale {
    private ImageView imageView;
    private int imgHeightScale;
    private int imgWidthScale;
    /**
     * Stored as the reference passed in, not a copy, so changes made through either reference
     * affect the same params object.
     */
    private ViewGroup.LayoutParams layoutParams;

    /**
     * Height comes before width, so two swapped ints compile without error.
     */
    private DeliverFullWidthImageScale(int imgHeightScale, int imgWidthScale, ViewGroup.LayoutParams layoutParams, ImageView imageView){
        this.imgHeightScale = imgHeightScale;
        this.imgWidthScale = imgWidthScale;
        this.layoutParams = layoutParams;
        this.imageView = imageView;
    }

    public static DeliverFullWidthImageScale createDeliver(int imgHeightScale, int imgWidthScale, ViewGroup.LayoutParams layoutParams, ImageView imageView){
        return new DeliverFullWidthImageScale(imgHeightScale,imgWidthScale,layoutParams,imageView);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getImgHeightScale() {
        return imgHeightScale;
    }

    public int getImgWidthScale() {
        return imgWidthScale;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    /**
     * The setters allow an instance to be reused for another view or ratio.
     */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setImgHeightScale(int imgHeightScale) {
        this.imgHeightScale = imgHeightScale;
    }

    public void setImgWidthScale(int imgWidthScale) {
        this.imgWidthScale = imgWidthScale;
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }
}
