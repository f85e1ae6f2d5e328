/*
 * Holds sixteen views, ten RelativeLayouts and six TextViews, as public final fields that a
 * subclass fills once through the constructor. No binding logic lives here: the class forwards
 * localFieldCount to ViewDataBinding and stores each view argument in the field of the same name.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class MyPageBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout relCollect;
    @NonNull
    public final android.widget.RelativeLayout relDownload;
    @NonNull
    public final android.widget.RelativeLayout relNote;
    @NonNull
    public final android.widget.RelativeLayout relVideo;
    @NonNull
    public final android.widget.RelativeLayout relContactUs;
    @NonNull
    public final android.widget.RelativeLayout relFeedback;
    @NonNull
    public final android.widget.RelativeLayout relRecentlyRead;
    @NonNull
    public final android.widget.RelativeLayout relSetting;
    @NonNull
    public final android.widget.RelativeLayout relShareYdxx;
    @NonNull
    public final android.widget.RelativeLayout relUpdate;
    /**
     * The six TextView fields follow the ten RelativeLayouts, and the constructor takes its
     * parameters in this same field order.
     */
    @NonNull
    public final android.widget.TextView tvCollectNum;
    @NonNull
    public final android.widget.TextView tvDownloadNum;
    @NonNull
    public final android.widget.TextView tvNoteNum;
    @NonNull
    public final android.widget.TextView tvRecordNum;
    @NonNull
    public final android.widget.TextView tvVersionCode;
    @NonNull
    public final android.widget.TextView tvVideoNum;

    /**
     * Parameter order must match the field order exactly, because each argument is stored by
     * position. A subclass that swaps two RelativeLayout arguments still compiles but wires the
     * wrong view, since the types cannot catch it.
     */
    protected MyPageBaseBinding(DataBindingComponent bindingComponent, View root, int
            localFieldCount, android.widget.RelativeLayout relCollect, android.widget.RelativeLayout relDownload, android.widget.RelativeLayout relNote, android.widget.RelativeLayout relVideo, android.widget.RelativeLayout relContactUs, android.widget.RelativeLayout relFeedback, android.widget.RelativeLayout relRecentlyRead, android.widget.RelativeLayout relSetting, android.widget.RelativeLayout relShareYdxx, android.widget.RelativeLayout relUpdate, android.widget.TextView tvCollectNum, android.widget.TextView tvDownloadNum, android.widget.TextView tvNoteNum, android.widget.TextView tvRecordNum, android.widget.TextView tvVersionCode, android.widget.TextView tvVideoNum) {
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored as given, null included.
        this.relCollect = relCollect;
        this.relDownload = relDownload;
        this.relNote = relNote;
        this.relVideo = relVideo;
        this.relContactUs = relContactUs;
        this.relFeedback = relFeedback;
        this.relRecentlyRead = relRecentlyRead;
        this.relSetting = relSetting;
        this.relShareYdxx = relShareYdxx;
        this.relUpdate = relUpdate;
        this.tvCollectNum = tvCollectNum;
        this.tvDownloadNum = tvDownloadNum;
        this.tvNoteNum = tvNoteNum;
        this.tvRecordNum = tvRecordNum;
        this.tvVersionCode = tvVersionCode;
        this.tvVideoNum = tvVideoNum;
    }
}
