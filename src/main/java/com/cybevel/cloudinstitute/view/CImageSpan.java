/*
 * Draws an image span centred vertically in its text line rather than sitting on the baseline. It
 * does this by setting the font metrics reported from getSize and the vertical offset used in
 * draw.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CImageSpan extends ImageSpan {

    public CImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Centres the drawable between line top and bottom, taking bounds.bottom as its height;
        // top 0, bottom 60 and a 40 px drawable give an offset of 10.
        int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            // Half the drawable height, plus or minus a quarter of the font height, sets the line
            // extent; a 40 px drawable with a 32 px font gives ascent -28 and descent 12.
            int drHeight = (rect.bottom - rect.top) / 2;
            int centerY = fontHeight / 4;
            int top = drHeight - centerY;
            int bottom = drHeight + centerY;

            fm.top = -bottom;
            fm.ascent = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        return rect.right;
    }
}
