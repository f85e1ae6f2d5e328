/*
 * Draws a circular progress ring: a thin grey full circle, then a thicker coloured arc that starts
 * at the top and sweeps clockwise by mProgress / mMaxProgress. Unless hidden, it also draws the
 * number with a percent sign and up to two grey hint lines inside. onDraw reads the fields the
 * setters store. Only setColor, setProgress, setProgressNotInUiThread and hideProgress request a
 * redraw.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;

public class CircleProgressView extends View {
    private static final String TAG = "CircleProgressBar";

    private final Context mContext;
    private int mMaxProgress = 100;
    private int mProgress = 30;
    /**
     * Replaced in the constructor by a value converted from 2 dp. The background ring uses half of
     * it, the progress arc 2.3 times it, and the oval is inset 1.5 times it.
     */
    private int mCircleLineStrokeWidth = 10;
    private RectF mRectF;
    private Paint mPaint;
    private final int mTxtStrokeWidth = 2;
    private String mTxtHint1;
    private String mTxtHint2;
    private int mColorResId = R.color.bkt_yellow;//圆弧颜色
    private boolean mHideProgress; // 是否隐去圆圈之内的所有文字

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mRectF = new RectF();
        mPaint = new Paint();
        mCircleLineStrokeWidth = DisplayUtils.dpToPx(2.0F);
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public String getmTxtHint1() {
        return mTxtHint1;
    }

    public String getmTxtHint2() {
        return mTxtHint2;
    }

    public void hideProgress() {
        mHideProgress = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // The ring takes the shorter side and is anchored at the top-left, so a non-square view
        // has empty space on the right or at the bottom.
        if (width != height) {
            int min = Math.min(width, height);
            width = min;
            height = min;
        }

        mPaint.setAntiAlias(true);  //消除锯齿
        mPaint.setColor(ColorUtil.getColor(R.color.c_text_gray_e6));  //设置背景圆环的颜色

        // 画圆弧背景
        canvas.drawColor(Color.TRANSPARENT);
        mPaint.setStrokeWidth(mCircleLineStrokeWidth / 2);
        mPaint.setStyle(Paint.Style.STROKE);
        // A 1.5-width inset is more than half of the 2.3-width arc stroke, so the arc stays inside
        // the view; a 6 px base stroke in a 200 px square gives an oval from 9 to 191.
        mRectF.left = mCircleLineStrokeWidth * 1.5f;
        mRectF.top = mCircleLineStrokeWidth * 1.5f;
        mRectF.right = width - mCircleLineStrokeWidth * 1.5f;  //设置矩形大小。

        mRectF.bottom = height - mCircleLineStrokeWidth * 1.5f;

        canvas.drawArc(mRectF, -90, 360, false, mPaint);  //绘制圆弧背景.

        mPaint.setColor(ColorUtil.getColor(mColorResId));  //设置进度的颜色
        mPaint.setStrokeWidth(mCircleLineStrokeWidth * 2.3f);
        mPaint.setStrokeCap(Paint.Cap.ROUND);//让圆弧末端为圆弧
        // Float division gives the fraction of a full turn from 12 o'clock; 30 of 100 sweeps 108
        // degrees.
        canvas.drawArc(mRectF, -90, ((float) mProgress / mMaxProgress) * 360, false, mPaint);  //根据进度画出扇形

        if (!mHideProgress) {//需显示圆圈内的文字

            //画进度数值
            // get info
            mPaint.setStrokeWidth(mTxtStrokeWidth);
            String strProgress = mProgress + "";
            // Text scales with the side: the number at a third of it, the percent sign at a
            // quarter, the hints at an eighth. The number's baseline sits at side/3 + side/4,
            // which is 116 px for a 200 px side.
            int TextSize = height / 3;
            mPaint.setTextSize(TextSize);
            mPaint.setColor(ColorUtil.getColor(R.color.black));
            int widthProgressText = (int) mPaint.measureText(strProgress, 0, strProgress.length());
            // draw it
            mPaint.setStyle(Paint.Style.FILL);
            Typeface font2 = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
            mPaint.setTypeface(font2);
            // The number starts two thirds of its width left of centre and the percent sign one
            // third right of it, so the pair sits roughly centred.
            canvas.drawText(strProgress, width / 2 - widthProgressText / 3 * 2, TextSize + height / 4, mPaint);

            //画百分号
            mPaint.setStrokeWidth(mTxtStrokeWidth);
            String strPercent = " %";
            int TextPercentSize = height / 4;
            mPaint.setTextSize(TextPercentSize);
            mPaint.setColor(ColorUtil.getColor(R.color.black));
            mPaint.measureText(strPercent, 0, strPercent.length());
            // draw it
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTypeface(Typeface.DEFAULT);
            canvas.drawText(strPercent, width / 2 + widthProgressText / 3 * 1, height / 4 + TextSize, mPaint);

            //画第一个文案
            if (!TextUtils.isEmpty(mTxtHint1)) {
                mPaint.setStrokeWidth(mTxtStrokeWidth);
                String txtHint1 = mTxtHint1;
                int fontSizeHint1 = height / 8;
                mPaint.setTextSize(fontSizeHint1);
                mPaint.setColor(Color.rgb(0x99, 0x99, 0x99));
                int widthTxtHint1 = (int) mPaint.measureText(txtHint1, 0, txtHint1.length());
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawText(txtHint1, width / 2 - widthTxtHint1 / 2, height / 4 + fontSizeHint1 / 2, mPaint);
            }

            //画第二个文案
            if (!TextUtils.isEmpty(mTxtHint2)) {
                mPaint.setStrokeWidth(mTxtStrokeWidth);
                String txtHint2 = mTxtHint2;
                int fontSizeHint2 = height / 8;
                mPaint.setTextSize(fontSizeHint2);
                mPaint.setColor(Color.rgb(0x99, 0x99, 0x99));
                int widthTxtHint2 = (int) mPaint.measureText(txtHint2, 0, txtHint2.length());
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setTypeface(Typeface.DEFAULT);
                canvas.drawText(txtHint2, width / 2 - widthTxtHint2 / 2, height * 3 / 5 + fontSizeHint2, mPaint);

            }

        }
    }

    /**
     * 设置圆弧的颜色
     *
     * @param mColorResId int
     */
    public void setColor(int mColorResId) {
        this.mColorResId = mColorResId;
        invalidate();
    }

    /**
     * 设置进度最大值
     *
     * @param maxProgress
     */
    public void setMaxProgress(int maxProgress) {
        // Does not request a redraw; the new maximum shows on the next draw.
        mMaxProgress = maxProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    /**
     * 用于不在主线程的情况下，修改显示的进度
     */
    public void setProgressNotInUiThread(int progress) {
        this.mProgress = progress;
        // postInvalidate queues the redraw on the UI thread, which lets this be called from
        // another thread.
        this.postInvalidate();
    }

    /**
     * 设置进度中间的文案
     *
     * @param txtHint2
     */
    public void setTxtHint2(String txtHint2) {
        // Neither hint setter requests a redraw, so the text first appears on the next one, for
        // example after setProgress.
        this.mTxtHint2 = txtHint2;
    }

    public void setmTxtHint1(String mTxtHint1) {
        this.mTxtHint1 = mTxtHint1;
    }
}
