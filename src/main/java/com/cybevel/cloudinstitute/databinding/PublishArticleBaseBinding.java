/*
 * Holds the publish-article form's views as public final fields for direct access. These are the
 * title and message inputs, video preview and delete icon, containers, and texts. It also holds
 * the binding of an included add-picture layout. The protected constructor initialises
 * ViewDataBinding and assigns each field once. It registers the included binding as contained in
 * this one, so the parent's passes can cover it.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.ContainsEmojiEditText;

public abstract class PublishArticleBaseBinding extends ViewDataBinding {

    @NonNull
    public final ContainsEmojiEditText addMsg;
    @NonNull
    public final ContainsEmojiEditText addTitle;
    @NonNull
    public final ImageView imgVideo;
    @NonNull
    public final ImageView imgVideoDel;
    @NonNull
    public final BaseRecyclerBinding includeAddPicture;
    @NonNull
    public final LinearLayout llPictureContainer;
    @NonNull
    public final LinearLayout llInputTitle;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout relVideo;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textTips;
    @NonNull
    public final TextView textview;
    @NonNull
    public final TextView tvWarning;
    protected PublishArticleBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , ContainsEmojiEditText addMsg
            , ContainsEmojiEditText addTitle
            , ImageView imgVideo
            , ImageView imgVideoDel
            , BaseRecyclerBinding includeAddPicture
            , LinearLayout llPictureContainer
            , LinearLayout llInputTitle
            , LinearLayout llRoot
            , RelativeLayout relVideo
            , TextView textCount
            , TextView textTips
            , TextView textview
            , TextView tvWarning
    ) {
        // ViewDataBinding must be set up before setContainedBinding is called on it below.
        super(bindingComponent, root, localFieldCount);
        this.addMsg = addMsg;
        this.addTitle = addTitle;
        this.imgVideo = imgVideo;
        this.imgVideoDel = imgVideoDel;
        this.includeAddPicture = includeAddPicture;
        // Records this binding as the container of the included one, so a rebind the child
        // requests is routed through this parent and runs in the parent's pass.
        setContainedBinding(this.includeAddPicture);
        this.llPictureContainer = llPictureContainer;
        this.llInputTitle = llInputTitle;
        this.llRoot = llRoot;
        this.relVideo = relVideo;
        this.textCount = textCount;
        this.textTips = textTips;
        this.textview = textview;
        this.tvWarning = tvWarning;
    }


}
