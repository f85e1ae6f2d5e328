/*
 * Wraps a ZWSignCalendar in a frame and configures it from code, with no XML attributes. The
 * constructor fills a DrawStyle with header height, text sizes and colours, converting them to
 * pixels with the current display metrics. It then passes that style to the calendar before adding
 * it to fill the whole frame. Fields the constructor does not set keep their Java defaults.
 */
package com.pelvebex.zwcalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * The check-in calendar: this month's days under a weekday header, with today circled.
 */
public class ZWSignCalendarView extends FrameLayout {

    public ZWSignCalendarView(Context context) {
        this(context, null);
    }

    public ZWSignCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // showLunar, iconResId and circleRadius are never assigned here, so they stay false, 0 and
        // 0f.
        DrawStyle style = new DrawStyle();
        // 30 dp converted to pixels; at density 2 this is 60 px.
        style.headerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        style.headerColor = Color.WHITE;
        style.weekdayTextSize = sp(12);
        style.weekdayColor = Color.parseColor("#999999");
        style.dayTextSize = sp(14);
        style.dayColor = Color.parseColor("#333333");
        style.lunarTextSize = sp(9);
        style.lunarColor = Color.parseColor("#999999");
        style.signedLunarColor = Color.parseColor("#FF9900");
        ZWSignCalendar calendar = new ZWSignCalendar(context);
        // The style is applied before the calendar is attached, so it is already in place when the
        // calendar is first laid out.
        calendar.applyStyle(style);
        addView(calendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Converts scaled pixels, so text sizes follow both screen density and the user's font-size
     * setting.
     */
    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * Colours (ARGB), sizes (px) and switches the calendar is drawn with.
     */
    public static class DrawStyle {
        public boolean showLunar;
        public int iconResId;
        public float headerHeight;
        public int headerColor;
        public float weekdayTextSize;
        public int weekdayColor;
        public int signedLunarColor;
        public int lunarColor;
        public float lunarTextSize;
        public int dayColor;
        public float dayTextSize;
        public float circleRadius;
    }
}
