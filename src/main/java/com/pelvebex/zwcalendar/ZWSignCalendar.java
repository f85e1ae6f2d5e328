/*
 * Draws one month of a sign-in calendar: a header of weekday names, then each day number in a
 * 7-column, 6-row grid, with an icon on dates found in the signed set, optional lunar text, and a
 * circle on today. applyStyle must run before the view is sized or drawn, because onSizeChanged
 * and onDraw read the style it stores. onSizeChanged fixes the cell size and day text height that
 * onDraw uses. The shown month comes from monthIndex, a count of months since January 1970.
 */
package com.pelvebex.zwcalendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.yidian.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Locale;

class ZWSignCalendar extends View {

    /**
     * Its output is what onDraw looks up in signedDates, so stored dates must use this yyyy-MM-dd
     * form.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * applyStyle reads today's date from this instance, while onDraw resets it to the shown
     * month's first day, so a later applyStyle call reads that drawn date instead.
     */
    private Calendar calendar = Calendar.getInstance();

    private Paint paint = new Paint();

    private int cellWidth;
    private int cellHeight;

    private LunarDateFormatter lunarFormatter;

    private String[] weekdayNames = {"日", "一", "二", "三", "四", "五", "六"};

    private float textHeight;

    /**
     * While null, no date is looked up and no sign icon is drawn for signed days.
     */
    private HashSet<String> signedDates;
    private Bitmap signIcon;
    private int signIconSize;

    private GregorianCalendar gregorianCalendar = new GregorianCalendar();


    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;


    public ZWSignCalendar(Context context) {
        super(context);
    }

    public ZWSignCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZWSignCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero-based: onDraw takes year 1970 + index / 12 and Calendar month index % 12, so 25 shows
     * February 1972.
     */
    private int monthIndex;

    /**
     * Takes a one-based count and stores it zero-based, so passing 1 shows January 1970;
     * invalidate schedules the redraw.
     */
    final void setMonthIndex(int monthIndex) {
        this.monthIndex = monthIndex - 1;
        invalidate();
    }

    void applyStyle(ZWSignCalendarView.DrawStyle style) {
        this.style = style;

        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH);
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(spToPx(0.6f));

        this.monthIndex = (selectedYear - 1970) * 12 + selectedMonth + 1;//默认，当前月来多少个月了

        setClickable(true);
        // Created only when lunar text is shown, and onDraw calls it only under the same flag.
        if (style.showLunar) {
            lunarFormatter = new LunarDateFormatter();
        }
        signIcon= BitmapFactory.decodeResource(getResources(), R.drawable.icon_sign);
        // A non-zero resource id replaces the default icon decoded just above.
        if (style.iconResId!=0){
            signIcon = BitmapFactory.decodeResource(getResources(), style.iconResId);
            signIconSize = dpToPx(16);
            if (signIcon != null){
                int bitmapWidth = signIcon.getWidth();
                int bitmapHeight = signIcon.getHeight();
                Matrix matrix =new Matrix();
                matrix.postScale(signIconSize/bitmapWidth, signIconSize/bitmapHeight);
            }
        }
    }

    private float signDelay;

    void setSignedDates(HashSet<String> signedDates) {
        this.signedDates = signedDates;
    }

    private ZWSignCalendarView.DrawStyle style;


    /**
     * Depends on the text size last set on the shared paint, so callers set the size first.
     */
    private float getTextHeight() {
        return paint.descent() - paint.ascent();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(getResources().getColor(R.color.linchartset));
        //绘制左分割线
        canvas.drawLine(0, style.headerHeight, 0, this.getHeight() - style.headerHeight, paint);

        paint.setColor(style.headerColor);//绘制头部大背景
        canvas.drawRect(0, 0, getWidth(), style.headerHeight, paint);

        paint.setTextSize(style.weekdayTextSize);//绘制星期标题
        paint.setColor(style.weekdayColor);
        // Lowering the baseline by a quarter of the text height roughly centres the names on the
        // middle of the header.
        float dayNameTextDelay = getTextHeight() / 4f;
        for (int i = 0; i < weekdayNames.length; i++) {
            canvas.drawText(weekdayNames[i], cellWidth * (i + 0.5f), style.headerHeight / 2 + dayNameTextDelay, paint);
        }


        int year = 1970 + monthIndex / 12;

        int month = monthIndex % 12;
        calendar.set(year, month, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, matching the order of
        // weekdayNames.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);//星期
        int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//当前月有多少天
        float defaultDelay = textHeight / 4f;
        // With lunar text drawn below the number, the day number is not shifted down.
        float textDelay = style.showLunar ? 0 : defaultDelay;

        for (int i = 1; i <= dayCount; i++) {//遍历当前月，准备绘制每天
            // Cell index is (day - 1) + (weekday - 1): a month starting on Wednesday (4) puts day
            // 1 at index 3, column 3, and day 5 at index 7, column 0 of the next row.
            int left = (i - 1 + weekday - 1) % 7;//首个left依赖于weekday

            int x = left * cellWidth + cellWidth / 2;//单元格中心点

            // Row is the cell index divided by 7; a 31-day month starting on Saturday reaches
            // index 36, row 5, the last of the six rows.
            int y = (i - 1 + weekday - 1) / 7 * cellHeight + cellHeight / 2 + (int) style.headerHeight + (int) textDelay;

            boolean signed = false;
            if (signedDates != null) {//已签到的日期绘制签到图标
                gregorianCalendar.set(year, month, i);
                // Formats the drawn year, month and day so they can be matched against the
                // signed-date strings.
                final String date = dateFormat.format(gregorianCalendar.getTime());
                if (signedDates.contains(date)) {//是签到的
                    signed = true;
                    LogUtil.logError("----------x=" + x);
                    LogUtil.logError("----------y=" + y);
                    LogUtil.logError("----------signDelay=" + signDelay);
                    LogUtil.logError("----------solarTextHeight=" + textHeight);
                    LogUtil.logError("----------signIconSize=" + signIconSize);
                    canvas.drawBitmap(signIcon, x - textHeight * 1.0f / 2.0f, y - textHeight * 1.0f / 3.0f, paint);
                }
            }
            if (style.showLunar) {//绘制农历
                paint.setColor(signed ? style.signedLunarColor : style.lunarColor);
                // The formatter is given a one-based month, hence the added 1.
                final String lunar = lunarFormatter.format(year, month + 1, i);
                paint.setTextSize(style.lunarTextSize);
                canvas.drawText(lunar, x, y + textHeight * 2.0f / 3, paint);
            }

            if (year == selectedYear && month == selectedMonth && i == selectedDay) {//当天：绘制圆和签到图标
                canvas.drawCircle(x, y - textDelay, Math.min(cellHeight, cellWidth) / 2, paint);
                canvas.drawBitmap(signIcon, x - textHeight * 1.0f / 2.0f, y - textHeight * 1.0f / 3.0f, paint);
                paint.setColor(getResources().getColor(R.color.white));
            } else {
                // After today's cell, white is set so the day number contrasts with the circle.
                paint.setColor(signed ? style.dayColor : style.dayColor);
            }

            paint.setTextSize(style.dayTextSize);//绘制日期
            canvas.drawText(String.valueOf(i), x, y, paint);
        }
    }


    private int dpToPx(float dipValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Uses the system display density and rounds to the nearest pixel, e.g. 16 dp at density
        // 2.75 gives 44.
        return (int) (dipValue * scale + 0.5f);
    }

    private float spToPx(float spValue) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        // Scales by the font scale, and the added half pixel stays in the float result.
        return spValue * scale + 0.5f;
    }

    private float circleOffsetX(float radius, int delt) {
        // Returns radius times the cosine of delt degrees, using 3.14 for pi; -45 with radius 40
        // gives about 28.3.
        return (float) (radius * Math.cos((double) delt * 3.14 / 180));

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Integer division drops the remainder, e.g. a width of 1080 gives cells of 154 pixels,
        // leaving 2 pixels unused.
        cellWidth = getWidth() / 7;
        cellHeight = (getHeight() - (int) style.headerHeight) / 6;

        // textHeight is measured at the day text size, which onDraw uses to place the icons and
        // lunar text.
        paint.setTextSize(style.dayTextSize);//先测量day的大小
        textHeight = getTextHeight();

        // Writes into the shared style object, so a zero radius becomes the smaller cell side on
        // the first resize.
        if (style.circleRadius == 0) style.circleRadius = Math.min(cellHeight, cellWidth);

        signDelay = circleOffsetX(Math.min(cellHeight, cellWidth) / 2, -45);
    }
}
