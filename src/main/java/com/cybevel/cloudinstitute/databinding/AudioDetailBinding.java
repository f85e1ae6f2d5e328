/*
 * Base class holding the views of the audio player screen: cover and background images, playback
 * and speed controls, a seek bar with duration and remaining-time texts, download controls with a
 * done mark and a loading indicator, and share, collect and manuscript texts. A subclass finds
 * these views and passes all 22 to the protected constructor, which stores each in a public final
 * field. Besides standard widgets, the fields use CombinationView, MyShadowLayout, LoadingView and
 * RoundedImageView, so the views passed in must be of those exact classes or subclasses of them.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cybevel.yidian.view.CombinationView;
import com.cybevel.yidian.view.MyShadowLayout;
import com.cybevel.yidiannew.view.loading.LoadingView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding for the audio player screen: cover, player controls, progress and the download
 * state.
 */
public abstract class AudioDetailBinding extends ViewDataBinding {

    @NonNull
    public final CombinationView aggregationView;
    /**
     * Despite the btn prefix this field is a FrameLayout, and btnShare and btnManuscript below are
     * TextViews, so Button-only methods can't be called on them.
     */
    @NonNull
    public final FrameLayout btnDownload;
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView downloadedMark;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView btnPrevious;
    @NonNull
    public final ImageView btnPlayList;
    @NonNull
    public final ImageView btnNext;
    @NonNull
    public final ImageView ivSpeed;
    @NonNull
    public final ImageView ivTutorBg;
    @NonNull
    public final LoadingView downloadingView;
    @NonNull
    public final MyShadowLayout relRootCompilation;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView btnManuscript;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvRemaining;
    @NonNull
    public final TextView btnShare;
    @NonNull
    public final TextView tvSongName;

    /**
     * Views come in a fixed positional order, and several share a type: eight ImageViews from
     * ivBackground to ivTutorBg and seven TextViews from tvCollect to tvSongName. Two same-typed
     * views passed in swapped order still compile but wire, say, btnNext to the previous-track
     * view, so this order must stay in step with the subclass.
     */
    protected AudioDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CombinationView aggregationView
            , FrameLayout btnDownload
            , RoundedImageView ivAvatar
            , ImageView ivBackground
            , ImageView downloadedMark
            , ImageView ivPlay
            , ImageView btnPrevious
            , ImageView btnPlayList
            , ImageView btnNext
            , ImageView ivSpeed
            , ImageView ivTutorBg
            , LoadingView downloadingView
            , MyShadowLayout relRootCompilation
            , RelativeLayout rlTitle
            , SeekBar seekBar
            , TextView tvCollect
            , TextView btnManuscript
            , TextView tvDownload
            , TextView tvDuration
            , TextView tvRemaining
            , TextView btnShare
            , TextView tvSongName) {
        // The base class is set up first with localFieldCount passed through unchanged; the 22
        // assignments that follow only store references.
        super(bindingComponent, root, localFieldCount);
        this.aggregationView = aggregationView;
        this.btnDownload = btnDownload;
        this.ivAvatar = ivAvatar;
        this.ivBackground = ivBackground;
        this.downloadedMark = downloadedMark;
        this.ivPlay = ivPlay;
        this.btnPrevious = btnPrevious;
        this.btnPlayList = btnPlayList;
        this.btnNext = btnNext;
        this.ivSpeed = ivSpeed;
        this.ivTutorBg = ivTutorBg;
        this.downloadingView = downloadingView;
        this.relRootCompilation = relRootCompilation;
        this.rlTitle = rlTitle;
        this.seekBar = seekBar;
        this.tvCollect = tvCollect;
        this.btnManuscript = btnManuscript;
        this.tvDownload = tvDownload;
        this.tvDuration = tvDuration;
        this.tvRemaining = tvRemaining;
        this.btnShare = btnShare;
        this.tvSongName = tvSongName;
    }
}
