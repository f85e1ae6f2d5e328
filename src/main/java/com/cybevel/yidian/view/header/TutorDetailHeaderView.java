/*
 * Shows a tutor's avatar, name and a blurred copy of the avatar as a backdrop. initView, run by
 * every constructor, caches the child views of the inflated layout, and setData fills them from
 * TutorDetailData. A missing bean or data returns without changes. Empty fields leave their views
 * as they were.
 */
package com.cybevel.yidian.view.header;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.TutorDetailData;

/**
 * Tutor detail header; setData must be called to show anything beyond the layout's defaults.
 */
public class TutorDetailHeaderView extends RelativeLayout{
    private Context context;
    private ImageView backImage;
    private ImageView tutorImage;
    private TextView nameText;
    private RelativeLayout detailBackLayout;

    public TutorDetailHeaderView(Context context) {
        this(context, null);
    }

    public TutorDetailHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TutorDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.header_tutor_detail, this);
        backImage = (ImageView) rootView.findViewById(R.id.imgBack);
        tutorImage = (ImageView) rootView.findViewById(R.id.imgTutor);
        nameText = (TextView) rootView.findViewById(R.id.tvTutorName);
        detailBackLayout = (RelativeLayout) rootView.findViewById(R.id.relDetailBack);
    }

    /**
     * Loads the avatar twice from the same URL: once as it is into tutorImage, and once as a
     * bitmap that is blurred for backImage.
     */
    public void setData(TutorDetailData tutorDetailData) {
        if (tutorDetailData == null) {
            return;
        }

        TutorDetailData.DataBean dataBean = tutorDetailData.getData();

        if (dataBean == null) {
            return;
        }

        String headImg = dataBean.getHeadimgurl();
        final String tutorName = dataBean.getName();

        // Both image loads happen only with a non-empty URL. Otherwise the existing images stay.
        if (!StringUtil.isEmpty(headImg)) {
            GlideUtil.loadImage(context, headImg, tutorImage);

            // With no disk cache and memory cache skipped, the bitmap for blurring is fetched from
            // the source on each call.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);

            // 头像模糊后作为背景
            Glide.with(BaseApplication.getContext())
                    .asBitmap()
                    .apply(options)
                    .load(headImg)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // The blurred result replaces the backdrop when the bitmap arrives,
                            // which can be after setData has returned.
                            Bitmap blur = ImageUtils.renderScriptBlur(bitmap, 10.0F, true);
                            backImage.setImageBitmap(blur);
                        }
                    });
        }

        // A null or empty name leaves the current text in place.
        if (!StringUtil.isEmpty(tutorName)) {
            nameText.setText(tutorName);
        }
    }
}
