// Stand-in for AndroidPicker (cn.qqtheme.framework), not the library: a year/month/day picker
// shown through the platform DatePickerDialog; the picked date goes to the listener as zero-padded
// strings ("1990", "05", "20").
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {
    private final Activity activity;
    private boolean canceledOnTouchOutside;
    private int[] rangeStart;
    private int[] rangeEnd;
    private int[] selected;
    private OnYearMonthDayPickListener onDatePickListener;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** Wheel layout options: the platform dialog lays itself out. */
    public void setUseWeight(boolean useWeight) {
    }

    /**
     * Does nothing in this stub, while AndroidPicker uses it to pad the top of its wheel view.
     */
    public void setTopPadding(int topPadding) {
    }

    /**
     * Does nothing in this stub, since the platform dialog has no wheels, while AndroidPicker uses
     * it to decide whether later wheels reset when an earlier one scrolls.
     */
    public void setResetWhileWheel(boolean resetWhileWheel) {
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        rangeStart = new int[]{startYear, startMonth, startDay};
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        rangeEnd = new int[]{endYear, endMonth, endDay};
    }

    /** Month is 1-12. */
    public void setSelectedItem(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onDatePickListener = listener;
    }

    public void show() {
        Calendar start = Calendar.getInstance();
        if (selected != null) {
            start.set(selected[0], selected[1] - 1, selected[2]);
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                if (onDatePickListener != null) {
                    onDatePickListener.onDatePicked(String.valueOf(year),
                            String.format(Locale.US, "%02d", month + 1), String.format(Locale.US, "%02d", dayOfMonth));
                }
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (rangeStart != null) {
            dialog.getDatePicker().setMinDate(millis(rangeStart));
        }
        if (rangeEnd != null) {
            dialog.getDatePicker().setMaxDate(millis(rangeEnd));
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    private static long millis(int[] date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date[0], date[1] - 1, date[2]);
        return calendar.getTimeInMillis();
    }
}
