/*
 * AppCompatImageView with no state of its own. setAvatarUrl passes the url, this view and its
 * context to GlideUtil.loadDfaceImage, and the loading happens there.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.cybevel.cloudinstitute.util.glide.GlideUtil;

/**
 * Round user avatar; an empty or failing url shows the default face.
 */
public class AvatarView extends AppCompatImageView {

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatarUrl(String url) {
        GlideUtil.loadDfaceImage(getContext(), url, this);
    }
}
