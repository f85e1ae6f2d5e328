/*
 * Binds an audio player layout onto the AudioDetailBinding base class: tutor images, a title bar,
 * play controls, a seek bar with two texts, and detail, collect, download and share views.
 * mapBindings fills a 23-slot array, and the constructor casts 22 of the slots into the base
 * parameters. There are no variables, includes or observed fields, so the dirty-flag methods only
 * track whether the first rebind has run.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cybevel.cloudinstitute.R;

public class TutorPlayerBindingImpl extends AudioDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a slot from 1 to 22 and slot 0 is the root, giving the 23 passed to
        // mapBindings; the constructor must read these same numbers.
        sViewsWithIds.put(R.id.imgTutor_bg, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.iv_tutor_bg, 3);
        sViewsWithIds.put(R.id.imgTutor, 4);
        sViewsWithIds.put(R.id.tvTutorName, 5);
        sViewsWithIds.put(R.id.relRootCompilation, 6);
        sViewsWithIds.put(R.id.iv_play_list, 7);
        sViewsWithIds.put(R.id.iv_play_forward, 8);
        sViewsWithIds.put(R.id.iv_play, 9);
        sViewsWithIds.put(R.id.iv_play_next, 10);
        sViewsWithIds.put(R.id.iv_play_times, 11);
        sViewsWithIds.put(R.id.seekBar, 12);
        sViewsWithIds.put(R.id.tv_duration, 13);
        sViewsWithIds.put(R.id.tv_seek, 14);
        sViewsWithIds.put(R.id.combinaView, 15);
        sViewsWithIds.put(R.id.tv_detail, 16);
        sViewsWithIds.put(R.id.tv_collect, 17);
        sViewsWithIds.put(R.id.fl_download, 18);
        sViewsWithIds.put(R.id.loadingImg, 19);
        sViewsWithIds.put(R.id.tv_download, 20);
        sViewsWithIds.put(R.id.iv_downloaded_img, 21);
        sViewsWithIds.put(R.id.tv_share, 22);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mRootView;

    public TutorPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TutorPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order differs from slot order: combinaView (15) comes first, then
        // fl_download (18) and imgTutor (4), and tvTutorName (5) comes last. A slot holding the
        // wrong view type fails its cast when the binding is created.
        super(bindingComponent, root, 0
            , (com.cybevel.yidian.view.CombinationView) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.cybevel.yidiannew.view.loading.LoadingView) bindings[19]
            , (com.cybevel.yidian.view.MyShadowLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no local fields are tracked (the count passed to
                // super is 0).
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions, so the only work is to reset the flags that
        // hasPendingBindings reads.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every setVariable call reports it was not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
