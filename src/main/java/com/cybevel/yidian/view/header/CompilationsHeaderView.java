/*
 * Builds a compilation header from a tutor layout. setTutorData fills the title, description,
 * counts, strengths section, a horizontal tutor list and the cover background. setItems shows a
 * play-all control only when the items hold compilation audio. onTouchEvent records the background
 * image's measured size, and setZoom scales the background from that recorded size, so a touch has
 * to be handled after layout before setZoom can use real dimensions. A pre-draw listener makes the
 * background and shadow take the header's measured height.
 */
package com.cybevel.yidian.view.header;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.PaySuccessEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.adapter.TutorAdapter;
import com.cybevel.yidian.data.CompilationListData;
import com.cybevel.yidian.data.TutorData;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.data.StrengthsBean;
import com.cybevel.yidiannew.utils.AudioBeanConverter;
import com.cybevel.yidiannew.utils.audio.AudioPlayerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 合辑listview的头部
 */
public class CompilationsHeaderView extends RelativeLayout {
    private Context context;
    private TextView titleText;
    private TextView describeText;
    private TextView learnNumText;
    private TextView articleNumText;
    private View rootView;
    private RecyclerView tutorRecycler;
    private RelativeLayout headerLayout;
    private View backShadowView;
    private ImageView backgroundImage;
    private LinearLayout strengthsLayout;
    private TextView tutorMarkText;
    private RelativeLayout playLayout;
    private List<AudioBean> audioList;
    private List<CompilationListData.DataBean.ItemsBean> itemList;
    /**
     * Start index handed to the audio player, replaced on every setItems call.
     */
    private int playPosition;

    private TextView strengthsText;
    private SubsamplingScaleImageView strengthsImage;

    /**
     * Stay 0 until onTouchEvent reads a measured size; setZoom uses them as the unstretched base.
     */
    private int imageWidth = 0;//图片的宽度
    private int imageHeight = 0;//图片的高度

    public CompilationsHeaderView(Context context) {
        this(context, null);
    }

    public CompilationsHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompilationsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.header_tutor, this);
        backgroundImage = (ImageView) rootView.findViewById(R.id.imgBackGround);
        tutorMarkText = (TextView) rootView.findViewById(R.id.tvTutorMark);
        backShadowView = rootView.findViewById(R.id.viewBackShadow);
        headerLayout = (RelativeLayout) rootView.findViewById(R.id.relHeader);
        tutorRecycler = (RecyclerView) rootView.findViewById(R.id.recyclerTutor);
        articleNumText = (TextView) rootView.findViewById(R.id.tvArticleNum);
        describeText = (TextView) rootView.findViewById(R.id.tvCompilationsDescribe);
        learnNumText = (TextView) rootView.findViewById(R.id.tvLearnNum);
        titleText = (TextView) rootView.findViewById(R.id.tvTitleHeader);
        strengthsLayout = (LinearLayout) rootView.findViewById(R.id.llStrengths);
        playLayout = (RelativeLayout) rootView.findViewById(R.id.rl_play);
        strengthsText = rootView.findViewById(R.id.tvStrengths);
        strengthsImage = rootView.findViewById(R.id.ivStrengths);
    }

    /**
     * Stores the items and start position. It converts the items to audio beans only when
     * AudioBeanConverter reports compilation audio.
     */
    public void setItems(List<CompilationListData.DataBean.ItemsBean> items, final int position) {
        this.itemList = items;
        this.playPosition = position;

        // Inflates the layout again when the play control was not found, so that the visibility
        // calls below have a view to act on.
        if (playLayout == null) {
            initView();
        }

        boolean isAggAudio = AudioBeanConverter.hasCompilationAudio(itemList);

        if (isAggAudio) {
            audioList = AudioBeanConverter.toCompilationAudioBeans(itemList);
        } else {
            // INVISIBLE keeps the control's space in the layout. The early return means no click
            // listener is set for a list without audio.
            playLayout.setVisibility(View.INVISIBLE);
            return;
        }

        playLayout.setVisibility(View.VISIBLE);
        // The log uses the position captured from this call, while playback reads the playPosition
        // field and the audioList built above.
        playLayout.setOnClickListener(view -> {
            PaySuccessEventReporter.logEventValue("yidian_compilationdetails_playallbuttons_click", position);
            AudioPlayerManager.getInstance().playFromAggList(playPosition, audioList, null);
        });
    }


    /**
     * Reads the size again on each touch only while either value is non-positive. Once both are
     * positive they are frozen, so later setZoom resizing does not change the base.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imageWidth <= 0 || imageHeight <= 0) {
            imageWidth = backgroundImage.getMeasuredWidth();
            imageHeight = backgroundImage.getMeasuredHeight();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns early on null tutor data or data. The texts are always overwritten, even with null
     * values.
     */
    public void setTutorData(TutorData tutorData) {
        if (tutorData == null) {
            return;
        }

        TutorData.DataBean dataBean = tutorData.getData();

        if (dataBean == null) {
            return;
        }

        String title = dataBean.getTitle();
        String content = dataBean.getContent();
        int studyNumber = dataBean.getStudyNumber();
        int contentNumber = dataBean.getContentNumber();
        String coverImage = dataBean.getCoverImage();

        //擅长领域的文字和图片
        String strengthsContent = dataBean.getStrengthsContent();
        String strengthsImageUrl = dataBean.getStrengthsImage();

        titleText.setText(title);
        describeText.setText(content);
        // A studyNumber of 25 shows "25人学习", and a contentNumber of 8 shows "8篇文章".
        learnNumText.setText(String.valueOf(studyNumber) + "人学习");
        articleNumText.setText(String.valueOf(contentNumber) + "篇文章");
        // The strengths block is shown if either the text or the image exists. Each part is then
        // shown or hidden on its own.
        if (!StringUtil.isEmpty(strengthsContent) || !StringUtil.isEmpty(strengthsImageUrl)) {
            strengthsLayout.setVisibility(View.VISIBLE);
            StrengthsBean strengthsBean = new StrengthsBean();
            strengthsBean.setImg(strengthsImageUrl);
            strengthsBean.setText(strengthsContent);
            List<StrengthsBean> strengthsBeans = new ArrayList<>();
            strengthsBeans.add(strengthsBean);
            //擅长领域文字
            if (!StringUtil.isEmpty(strengthsContent)) {
                strengthsText.setText(strengthsContent);
                strengthsText.setVisibility(VISIBLE);
            } else {
                strengthsText.setVisibility(GONE);
            }
            //擅长领域图片
            if (!StringUtil.isEmpty(strengthsImageUrl)) {
                // A relative path is joined to ApiEndpoints.baseUrl to form a full URL before
                // loading.
                if (StringUtil.isRelativeApiPath(strengthsImageUrl)) {
                    strengthsImageUrl = ApiEndpoints.baseUrl + strengthsImageUrl;
                }

                strengthsImage.setVisibility(VISIBLE);

                //设置图片
                Glide.with(context).load(strengthsImageUrl).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Bitmap bitmap = ImageUtils.drawable2Bitmap(resource);
                        strengthsImage.setImage(ImageSource.bitmap(bitmap));
                    }
                });
            } else {
                strengthsImage.setVisibility(GONE);
            }
        } else {
            strengthsLayout.setVisibility(GONE);
        }

        //导师列表
        ArrayList<TutorData.DataBean.YTutorsBean> tutors = (ArrayList<TutorData.DataBean.YTutorsBean>) dataBean.getYTutors();
        // A null or empty tutor list hides both the list and its label. The adapter below is still
        // set with that list.
        if (tutors != null && tutors.size() > 0) {
            tutorRecycler.setVisibility(VISIBLE);
            tutorMarkText.setVisibility(VISIBLE);
        } else {
            tutorRecycler.setVisibility(GONE);
            tutorMarkText.setVisibility(GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tutorRecycler.setLayoutManager(layoutManager);
        // With no cover URL, the placeholder banner is shown directly instead of a Glide load.
        if (!StringUtil.isEmpty(coverImage)) {
            GlideUtil.loadImageWithPlaceholder(context, coverImage, backgroundImage, R.drawable.pic_placeholder_banner_home);
        } else {
            backgroundImage.setImageResource(R.drawable.pic_placeholder_banner_home);
        }
        tutorRecycler.setAdapter(new TutorAdapter(context, R.layout.item_tutor_layout, tutors));

        // Waits until the header has been measured. It then writes that height into the header's
        // own params and into copies for the shadow and background. Removing the listener first
        // makes it run once per setTutorData call. Returning false cancels this draw, so the next
        // pass uses the new sizes.
        headerLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {// 背景和阴影的高度跟随头部的实际高度
            @Override
            public boolean onPreDraw() {
                headerLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                int height = headerLayout.getMeasuredHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
                layoutParams.height = height;
                // Each view gets its own copy of the params, so changing one later leaves the
                // others as they are.
                backShadowView.setLayoutParams(new RelativeLayout.LayoutParams(layoutParams));
                backgroundImage.setLayoutParams(new RelativeLayout.LayoutParams(layoutParams));
                return false;
            }
        });
    }

    /**
     * 按distanceY缩放背景图片
     */
    public void setZoom(float distanceY) {//distanceY为y轴的拉伸长度，imageHeight为默认图片高度
        // Scales the background by height and keeps its aspect ratio. For example, with imageWidth
        // 600, imageHeight 300 and distanceY 60, the height becomes 360 and the width becomes 600
        // × (360 / 300) = 720. The division is done in float because distanceY is a float.
        final android.view.ViewGroup.LayoutParams layoutParams = backgroundImage.getLayoutParams();
        // 根据长宽缩放原理等比例放大缩小ImageView
        layoutParams.height = (int) (imageHeight + distanceY);
        layoutParams.width = (int) (imageWidth * ((imageHeight + distanceY) / imageHeight));
        backgroundImage.setLayoutParams(layoutParams);
    }
}
