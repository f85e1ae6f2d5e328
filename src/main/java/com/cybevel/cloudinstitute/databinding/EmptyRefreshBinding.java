/*
 * Holds the views of a refreshable list screen: a pull-to-refresh layout with a GIF header, a
 * recycler list, a nested scroll view with a header image and a time label, and an empty-state
 * layout. All fields are final and filled once by the constructor from views a subclass has
 * already located. Callers use the fields directly with no lookups.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.view.GifClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class EmptyRefreshBinding extends ViewDataBinding {
    @NonNull
    public final JeaLightEmptyLayout emptyLayout;
    @NonNull
    public final RelativeLayout frameHeader;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final GifClassicsHeader refreshHeader;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView timeText;

    /**
     * localFieldCount is passed straight to the base class to size its observed-field table; the
     * subclass below passes 0. Argument order decides which view fills which field.
     */
    protected EmptyRefreshBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , JeaLightEmptyLayout emptyLayout
        , RelativeLayout frameHeader
        , ImageView headerImage
        , GifClassicsHeader refreshHeader
        , SmartRefreshLayout refreshLayout
        , RecyclerView listView
        , NestedScrollView scrollView
        , TextView timeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.frameHeader = frameHeader;
        this.headerImage = headerImage;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.scrollView = scrollView;
        this.timeText = timeText;
    }
}
