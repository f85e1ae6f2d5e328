/*
 * Full-screen, swipeable image viewer, opened either with a list of URLs and a start index or with
 * a single URL. onCreate sets window flags before the base setup, then readIntentData builds one
 * ZoomImageView per image into viewList, which backs the pager adapter. Relative paths are
 * prefixed with ApiUrls.baseUrl before GlideUtil loads them. Tapping an image goes through
 * onBackPressed, and every close ends in the overridden finish, which defers the real finish to a
 * DragCloseHelper callback.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.databinding.DragViewPagerBinding;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.dragclose.DragCloseCallback;
import com.cybevel.cloudinstitute.util.dragclose.DragCloseHelper;
import com.cybevel.cloudinstitute.util.drag.DragAnimHelper;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.view.ZoomImageView;

import java.util.ArrayList;

/**
 * 可滑动的图片预览页面
 */

public class DragImagePreviewActivity extends DataBindingBaseActivity<DragViewPagerBinding> {
    private ArrayList<View> viewList = new ArrayList<>();
    private String imageUrl;//传递过来的单个图片地址
    /**
     * Static, so it survives between launches: a launch without a position extra (read as -1)
     * keeps the index from the previous launch.
     */
    private static int position = 0;//起始位置
    private boolean dragEnabled = false;

    /**
     * 传入起始位置和地址列表
     *
     * @param context
     * @param position
     * @param urlList
     */
    public static void start(Context context, int position, ArrayList<String> urlList) {
        Intent intent = new Intent(context, DragImagePreviewActivity.class);
        intent.putExtra("urlList", urlList);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * 传入单个图片的地址
     *
     * @param context
     * @param img
     */
    public static void start(Context context, String img) {
        Intent intent = new Intent(context, DragImagePreviewActivity.class);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }

    /**
     * 初始化可滑动的页面内容
     *
     * @param urlList
     */
    private void addImageViews(ArrayList<String> urlList) {
        if (urlList != null) {
            int size = urlList.size();
            for (int i = 0; i < size; i++) {
                ZoomImageView zoomImageView = new ZoomImageView(this);
                zoomImageView.setMaxScale(20f);
                zoomImageView.setOnPhotoTapListener(new ZoomImageView.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        DragImagePreviewActivity.this.onBackPressed();
                    }
                });
                String s = urlList.get(i);
                if (!StringUtil.isEmpty(s)) {
                    if (StringUtil.isRelativeApiPath(s)) {
                        s = ApiUrls.baseUrl + s;
                    }

                    GlideUtil.loadBitmapCapped(this, s, zoomImageView, R.drawable.img_bg);
                }
                viewList.add(zoomImageView);
            }
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setupTransparentWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    /**
     * 对传递过来的单个图片地址进行初始化
     */
    private void addSingleImage() {
        if (!StringUtil.isEmpty(imageUrl)) {
            ZoomImageView zoomImageView = new ZoomImageView(this);
            zoomImageView.setOnPhotoTapListener(new ZoomImageView.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    DragImagePreviewActivity.this.onBackPressed();
                }
            });
            zoomImageView.setMaxScale(20f);
            if (!StringUtil.isEmpty(imageUrl)) {
                if (StringUtil.isRelativeApiPath(imageUrl)) {
                    imageUrl = ApiUrls.baseUrl + imageUrl;
                }
                GlideUtil.loadBitmapCapped(this, imageUrl, zoomImageView, R.drawable.img_bg);
            }
            viewList.add(zoomImageView);
        }
    }


    /**
     * 设置数据列表，设置当前拖拽进度的监听器，以及默认的起始位置
     */
    private void setupPager() {
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(viewList.get(position));
            }

            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                binding.dragLayout.setDragScale(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.viewPager.setCurrentItem(position, false);
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_image_layout;
    }

    @Override
    protected boolean setupFullScreen() {
        return true;
    }

    @Override
    protected boolean shouldUseBindingRoot() {
        return true;
    }


    @Override
    public void onBackPressed() {
        if (binding.viewPager.getCurrentItem() != position) {
            DragAnimHelper.animateClose(getWindow().getDecorView(), new com.nineoldandroids.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
                    finish();
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setupTransparentWindow();
        }
        super.onCreate(savedInstanceState);
        readIntentData();
        setupFullScreen();
    }

    @Override
    protected void onStart() {
        super.onStart();
        DragCloseHelper.handleIntent(this, getIntent());
    }

    //解析intent带过来的数据内容
    private void readIntentData() {
        Intent i = getIntent();

        if (i != null) {
            int tempPosition = i.getIntExtra("position", -1);
            if (tempPosition > -1) {
                position = tempPosition;
            }
            imageUrl = i.getStringExtra("img");

            ArrayList<String> stringArrayListExtra = i.getStringArrayListExtra("urlList");
            addSingleImage();
            addImageViews(stringArrayListExtra);
            setupPager();
        }
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @Override
    public void finish() {
        DragCloseHelper.setCloseCallback(this, new DragCloseCallback() {
            @Override
            public void onClose() {
                DragImagePreviewActivity.super.finish();
                overridePendingTransition(R.anim.anim_drag_preview_enter, R.anim.anim_drag_preview_out);
            }
        });
    }

}
