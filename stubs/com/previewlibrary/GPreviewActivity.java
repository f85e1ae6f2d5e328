// Stand-in for ZoomPreviewPicture (com.previewlibrary), not the library: a full-screen pager of
// the images, each loaded through the app's IZoomMediaLoader, with an "n/total" indicator.
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;

public class GPreviewActivity extends FragmentActivity {
    private ArrayList<IThumbViewInfo> imgUrls;
    private boolean isSingleFling;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgUrls = getIntent().getParcelableArrayListExtra("imagePaths");
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }
        // The "type" and "isDrag" extras that GPreviewBuilder sets are never read here, so the
        // indicator is always a number and a drag never closes the preview, unlike the library,
        // which honours both.
        isSingleFling = getIntent().getBooleanExtra("isSingleFling", false);
        int position = getIntent().getIntExtra("position", 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, params);
        setContentView(root);

        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return BasePhotoFragment.getInstance(imgUrls.get(position));
            }

            @Override
            public int getCount() {
                return imgUrls.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
        viewPager.setCurrentItem(position, false);
        updateIndicator(position);
    }

    private void updateIndicator(int position) {
        indicator.setVisibility(imgUrls.size() > 1 ? View.VISIBLE : View.GONE);
        indicator.setText((position + 1) + "/" + imgUrls.size());
    }

    /** A tap on an image: closes the preview when single taps close it. */
    public void onImageTap() {
        if (isSingleFling) {
            // The preview closes at once here, whereas the library's activity first animates the
            // image back to its thumbnail's bounds.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (ZoomMediaLoader.getInstance().getLoader() != null) {
            ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
        }
        super.onDestroy();
    }
}
