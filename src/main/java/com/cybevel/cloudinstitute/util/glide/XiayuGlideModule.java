/*
 * Implements Glide's GlideModule with empty registerComponents and applyOptions bodies, so Glide's
 * registry and builder keep their default components and options.
 */
package com.cybevel.cloudinstitute.util.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

public class XiayuGlideModule implements GlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder glideBuilder) {

    }
}
