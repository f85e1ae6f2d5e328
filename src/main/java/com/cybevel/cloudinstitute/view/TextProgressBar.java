/*
 * Extends ProgressBar to draw a label centered over the bar after the bar itself is drawn. The
 * label's text, color and size come from XML attributes in the attribute constructors or from the
 * setters, each of which calls postInvalidate so it can be used off the UI thread. setProgress
 * also formats the progress as a whole-number percentage into percentText.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.cybevel.cloudinstitute.R;

public class TextProgressBar extends ProgressBar {
    private Paint mPaint;
    private String text = "";
    //百分比文本
    private String percentText;
    //进度条中的字体颜色
    private int textColor = Color.BLACK;
    //进度条中的字体大小
    private float textSize = 15;

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read before initText; the context-only constructor skips them and keeps
        // the defaults, black and 15 px.
        setAttrs(attrs);
        initText();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttrs(attrs);
        initText();
    }

    public TextProgressBar(Context context) {
        super(context);
        initText();
    }

    private void initText() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
    }
    /**
     * 获取AttributeSet属性
     */
    private void setAttrs(AttributeSet attrs) {
        if (attrs != null) {
            // Index 0 is the label, 1 its color (black by default) and 2 its size in pixels (15 by
            // default).
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextProgressBar,0,0);//获取属性对应的值
            setText(a.getString(0));//文本内容
            setTextColor(a.getColor(1, Color.BLACK));//文本颜色
            setTextSize(a.getDimension(2, 15));//文本大小
            a.recycle();
        }
    }
    /**
     * 设置进度文本
     * @param progress
     */
    private void setText(int progress) {
        // Float division, then truncation: progress 37 of max 100 gives 37%, and progress 1 of max
        // 3 gives 0.333 × 100 = 33.33, so 33%.
        percentText = String.valueOf((int) ((progress * 1.0f / getMax()) * 100)) + "%";
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }
    //绘制进度条中的字体
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        Rect rect = new Rect();
        // The bounds are relative to the text origin on the baseline, so their top is negative and
        // centerY is usually below zero.
        textPaint.getTextBounds(text, 0, text.length(), rect);//获取字体矩形范围

        int x = (getWidth() / 2) - rect.centerX();//文字居中
        // Subtracting the bounds' center places the baseline so the glyphs are centered: height 40
        // with bounds top -12 and bottom 0 gives centerY -6 and y 26.
        int y = (getHeight() / 2) - rect.centerY();

        canvas.drawText(text, x, y, textPaint);
    }
    /**
     * 设置文本进度
     * @param progress
     */
    @Override
    public void setProgress(int progress) {
        setText(progress);
        super.setProgress(progress);
    }
    /**
     * 设置文本内容
     * @param text
     */
    public synchronized void setText(String text) {
        // Null becomes an empty string so onDraw can measure and draw it without a null check.
        this.text = text == null ? "" : text;
        postInvalidate();
    }
    /**
     * 设置文本颜色
     * @param color
     */
    public synchronized void setTextColor(int color) {
        this.textColor = color;
        postInvalidate();
    }

    /**
     * 设置文本大小
     * @param size
     */
    public synchronized void setTextSize(float size) {
        this.textSize = size;
        postInvalidate();
    }
}
