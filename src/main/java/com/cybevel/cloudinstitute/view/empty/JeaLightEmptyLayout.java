/*
 * A full-size overlay that shows one of four page states picked by setErrorType: a network-error
 * panel with a retry button, a loading GIF or a full placeholder screen, a no-data tip with an
 * optional image, or nothing at all. The error panel and the placeholder are ViewStubs. Each is
 * inflated only the first time it is needed, and its binding is then kept in a field so that later
 * states can hide it. The loading GIF comes from the layout inflated in the constructor and is
 * shared by all states. It is stopped when a state no longer shows it and recycled when the view
 * leaves the window.
 */
package com.cybevel.cloudinstitute.view.empty;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.databinding.AbstractLoadingBinding;
import com.cybevel.cloudinstitute.databinding.AbstractEmptyErrorBinding;
import com.cybevel.cloudinstitute.databinding.AbstractActionButtonBinding;
import com.cybevel.cloudinstitute.databinding.GifLoadingBaseBinding;
import com.cybevel.cloudinstitute.util.NetworkUtil;

import pl.droidsonroids.gif.GifDrawable;

public class JeaLightEmptyLayout extends FrameLayout {
    /**
     * State codes accepted by setErrorType; any other value falls through the switch and leaves
     * the layout unchanged.
     */
    public static final int NETWORK_ERROR = 0x01;
    public static final int NETWORK_LOADING = 0x02;
    public static final int NO_DATA = 0x03;
    public static final int HIDE_LAYOUT = 0x04;

    /**
     * When true, NETWORK_LOADING shows the placeholder screen instead of the GIF spinner; it stays
     * set until setNeedHomePixMap changes it.
     */
    public boolean mNeedPixMap;

    private AbstractEmptyErrorBinding mBinding;
    /**
     * Null until the first NETWORK_ERROR inflates the error stub, so the other states check it
     * before hiding the panel.
     */
    private AbstractActionButtonBinding errorBinding;
    private GifLoadingBaseBinding loadingBinding;
    private GifDrawable mGifDrawable;
    /**
     * Null until a NETWORK_LOADING call with mNeedPixMap set inflates the placeholder stub.
     */
    private AbstractLoadingBinding mPixMapBinding;
    private OnResetListener mOnResetListener;
    /**
     * Read only by NO_DATA to decide whether the empty image shows beside the tip text.
     */
    public boolean isShowEmptyView = false;

    public JeaLightEmptyLayout(@NonNull Context context) {
        this(context, null);
    }

    public JeaLightEmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JeaLightEmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated layout is attached to this FrameLayout, so every state view lives inside
        // it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_light_empty, this, true);
        loadingBinding = mBinding.loadingInclude;
        // The loading image's drawable is cast to GifDrawable, so the layout must give that view a
        // GIF drawable or construction throws ClassCastException.
        mGifDrawable = (GifDrawable) (loadingBinding.gifLoading.getDrawable());
        mGifDrawable.setSpeed(2.0f);
    }

    public TextView getTipsView() {
        return mBinding.tipsText;
    }

    public void isShowEmptyView(boolean isShowEmptyView) {
        this.isShowEmptyView = isShowEmptyView;
    }

    public View loadingView() {
        return loadingBinding.shadowLayout;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A recycled drawable cannot be restarted; NETWORK_LOADING checks isRecycled and skips
        // start after this.
        if (mGifDrawable != null && !mGifDrawable.isRecycled()) {
            mGifDrawable.recycle();
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // The inflated child gets the same color as the container.
        mBinding.getRoot().setBackgroundColor(color);
    }

    public void setEmptyViewRes(int res) {
        mBinding.emptyImage.setBackgroundResource(res);
    }

    public void setErrorType(int i) {
        switch (i) {
            case NETWORK_ERROR:

                setVisibility(View.VISIBLE);
                mBinding.tipsText.setVisibility(View.GONE);
                loadingBinding.shadowLayout.setVisibility(View.GONE);
                mBinding.emptyImage.setVisibility(View.GONE);
                mGifDrawable.stop();
                if (null != mPixMapBinding) {
                    mPixMapBinding.rootLayout.setVisibility(GONE);
                }

                // getViewStub returns null once the stub has been inflated, so this block runs
                // only on the first error. Later errors reuse errorBinding and keep the first
                // message and click handler.
                ViewStub viewStub = mBinding.errorStub.getViewStub();
                if (viewStub != null) {
                    viewStub.inflate();
                    errorBinding = (AbstractActionButtonBinding) mBinding.errorStub.getBinding();
                    // The label shows one text when the network is up and another when it is down,
                    // as measured at first inflate.
                    if (NetworkUtil.isNetworkAvailable()) {
                        errorBinding.labelText.setText("页面加载失败，请重试");
                    } else {
                        errorBinding.labelText.setText("请检查您的手机是否联网");
                    }
                    // The retry handler is attached only here, so setOnResetListener must be
                    // called before the first NETWORK_ERROR for the button to respond.
                    if (mOnResetListener != null) {
                        errorBinding.actionButton.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry does nothing while offline; when online it switches to the
                                // loading state before asking the owner to reload.
                                if (NetworkUtil.isNetworkAvailable()) {
                                    setErrorType(NETWORK_LOADING);
                                    mOnResetListener.onReset();
                                }
                            }
                        });
                    }
                }
                errorBinding.getRoot().setVisibility(View.VISIBLE);

                break;
            case NETWORK_LOADING:
                setVisibility(View.VISIBLE);
                if (null != errorBinding) {
                    errorBinding.getRoot().setVisibility(View.GONE);
                }
                if (mNeedPixMap) {//初始加载绘制预加载界面
                    ViewStub viewStubLoading = mBinding.pixMapStub.getViewStub();
                    if (viewStubLoading != null) {
                        viewStubLoading.inflate();
                    }
                    // The binding is read outside the null check, so it is set both on first
                    // inflate and on every later call.
                    mPixMapBinding = (AbstractLoadingBinding) mBinding.pixMapStub.getBinding();
                    ((GifDrawable) (mPixMapBinding.loadingInclude.gifLoading.getDrawable())).setSpeed(2.0f);
                    mPixMapBinding.rootLayout.setVisibility(VISIBLE);
                    return; //如果是预加载，就不展现下面的加载view
                }
                mBinding.tipsText.setVisibility(View.GONE);
                mBinding.emptyImage.setVisibility(View.GONE);
                loadingBinding.shadowLayout.setVisibility(View.VISIBLE);
                //加载gif
                if (mGifDrawable.isPlaying() || mGifDrawable.isRecycled()) {
                    // This return avoids restarting a GIF that is already playing and avoids
                    // starting one that onDetachedFromWindow has recycled.
                    return;
                }
                mGifDrawable.start();

                break;
            case NO_DATA:
                setVisibility(View.VISIBLE);
                if (null != errorBinding) {
                    errorBinding.getRoot().setVisibility(View.GONE);
                }
                if (isShowEmptyView) {
                    mBinding.emptyImage.setVisibility(VISIBLE);
                } else {
                    mBinding.emptyImage.setVisibility(GONE);
                }
                if (null != mPixMapBinding) {
                    mPixMapBinding.rootLayout.setVisibility(GONE);
                }
                loadingBinding.shadowLayout.setVisibility(View.GONE);
                mBinding.tipsText.setVisibility(View.VISIBLE);
                // The spinner is stopped but not recycled, so a later NETWORK_LOADING can start it
                // again.
                mGifDrawable.stop();

                break;
            case HIDE_LAYOUT:
                // Only the container is hidden; the children keep the visibilities the previous
                // state gave them.
                setVisibility(View.GONE);
                break;

        }
    }

    //页面加载初始需要设置需要一个预加载的UI
    public void setNeedHomePixMap(boolean needPix) {
        mNeedPixMap = needPix;
    }

    public void setNoDataContent(String noDataContent) {
        this.mBinding.tipsText.setText(noDataContent);
    }

    public void setOnResetListener(OnResetListener onResetListener) {
        this.mOnResetListener = onResetListener;
    }


    public interface OnResetListener {
        void onReset();
    }
}
