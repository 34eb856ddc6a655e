package com.bm.timepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * The app's date wheel: a DatePicker that hands out the chosen day as a Date.
 */
public class BmDatePicker extends DatePicker {

    public BmDatePicker(Context context) {
        super(context);
    }

    public BmDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BmDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The chosen day at 00:00 local time.
     */
    public Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getYear(), getMonth(), getDayOfMonth());
        return calendar.getTime();
    }
}
