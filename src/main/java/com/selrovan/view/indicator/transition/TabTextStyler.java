/*
 * Restyles a tab's text while the pager scrolls, driven by the page offset: color comes from an
 * ArgbEvaluator fed the offset times 100, size is interpolated between two values, and bold text
 * plus a black or grey name label flip at offset 0.5. Once an indicator is attached, only its
 * current and previously selected tabs are touched. The range setters return this so they can be
 * chained.
 */
package com.selrovan.view.indicator.transition;

import android.graphics.Color;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.selrovan.view.utils.ArgbEvaluator;
import com.selrovan.view.indicator.OnIndicatorChangeListener;
import com.cybevel.yidian.R;

/**
 * tab选择监听,并处理tab的文字变化
 */
public class TabTextStyler implements OnIndicatorChangeListener.OnPageChangeListener {

    //文字开始和结束的大小
    private float startSize = -1;
    private float endSize = -1;
    private float sizeDelta = -1;
    private boolean enabled = true;
    private boolean boldOnSelect = false;
    private boolean rawTextSize = false;

    private ArgbEvaluator colorEvaluator;

    private OnIndicatorChangeListener indicator;

    //查找tab的字体控件
    public TextView findTabText(View tabView, int position) {
        return (TextView) tabView.findViewById(R.id.tab_text);
    }


    /**
     * sizeDelta is start minus end, so the size equals end at offset 0 and start at offset 1; for
     * example, start 16, end 14 and offset 0.5 give 15.
     */
    public final TabTextStyler setSizeRange(float start, float end) {
        this.rawTextSize = false;
        this.startSize = start;
        this.endSize = end;
        this.sizeDelta = start - end;
        return this;
    }

    public final TabTextStyler setColorRange(int startColor, int endColor) {
        colorEvaluator = new ArgbEvaluator(endColor, startColor, 100);
        return this;
    }

    @Override
    public void onPageScrolled(View tabView, int position, float positionOffset) {
        if (indicator != null) {
            // Skips tabs that are neither selected nor just deselected, so the other tabs keep
            // their style.
            if (indicator.getCurrentItem() != position && indicator.getPreSelectItem() != position) {
                return;
            }
        }

        TextView tabText = findTabText(tabView, position);

        if (colorEvaluator != null) {
            // The offset is scaled to an int from 0 to 100, the same 100 given to the evaluator in
            // setColorRange.
            tabText.setTextColor(colorEvaluator.getColor((int) (positionOffset * 100)));
        }

        // Size stays untouched until setSizeRange gets two positive values; without rawTextSize
        // the number is in sp, the TextView default.
        if (endSize > 0 && startSize > 0) {
            if (rawTextSize) {
                tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, endSize + (sizeDelta) * (positionOffset));
            } else {
                tabText.setTextSize(endSize + (sizeDelta) * (positionOffset));
            }
        }

        TextPaint tp = tabText.getPaint();
        if (positionOffset >= 0.5) {
            tp.setFakeBoldText(true);
        } else {
            tp.setFakeBoldText(false);
        }

        TextView tabName = (TextView) tabView.findViewById(R.id.tab_name);
        if (tabName != null) {
            if (positionOffset >= 0.5) {
                tabName.setTextColor(Color.BLACK);
            } else {
                tabName.setTextColor(Color.parseColor("#aaaaaa"));
            }
        }
    }

    @Override
    public void attachIndicator(OnIndicatorChangeListener indicator) {
        this.indicator = indicator;
    }

}
