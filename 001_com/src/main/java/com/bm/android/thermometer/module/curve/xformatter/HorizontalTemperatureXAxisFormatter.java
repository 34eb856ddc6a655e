/*
 * Labels X-axis values, read as day counts, with the plain day of the month, or TimeUtil's
 * month-day text on the first of a month. Results are cached per instance by truncated day value.
 * The cache, calendar and context are protected, so a subclass can reuse them.
 */
package com.bm.android.thermometer.module.curve.xformatter;

import android.content.Context;
import android.util.LongSparseArray;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Calendar;

public class HorizontalTemperatureXAxisFormatter implements IAxisValueFormatter {

    protected LongSparseArray<String> timeCache = new LongSparseArray<>();
    protected Calendar calendar = Calendar.getInstance();
    protected Context context;

    public HorizontalTemperatureXAxisFormatter(Context context) {
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        long x = (long) value;
        String date = timeCache.get(x);
        if (date == null) {
            long timeInMillis = TemperatureHelper.getTimeInMillisByDays(x);
            calendar.setTimeInMillis(timeInMillis);
            int day = calendar.get(Calendar.DATE);
            // Only a month's first day gets the longer text: a value on the 1st shows month and
            // day, while the 2nd shows "2".
            if (day == 1) {
                date = TimeUtil.showMonthDayFormat(context, timeInMillis);
            } else {
                date = String.valueOf(day);
            }
            timeCache.put(x, date);
        }
        return date;
    }

}
