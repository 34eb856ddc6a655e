/*
 * Turns X-axis values, read as day counts, into date labels. Most days show just the day of the
 * month, and the first of a month shows TimeUtil's month-day text. Each label is cached per
 * instance under its truncated day value, so repeated redraws skip the calendar work. The Calendar
 * and Date fields are reused and mutated on every uncached call.
 */
package com.bm.android.thermometer.module.curve.xformatter;

import android.content.Context;
import android.util.LongSparseArray;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Calendar;
import java.util.Date;

public class HorizonlLhXAxisFormatter implements IAxisValueFormatter {

    private Context context;
    private Date dateCache = new Date();
    private Calendar calendar = Calendar.getInstance();
    private LongSparseArray<String> timeCache = new LongSparseArray<>();

    public HorizonlLhXAxisFormatter(Context context) {
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Truncation makes 19000.7 and 19000.2 share cache key 19000 and the same label.
        long x = (long) value;
        String date = timeCache.get(x);
        if (date == null) {
            long timeInMillis = TemperatureHelper.getTimeInMillisByDays(x);
            calendar.setTimeInMillis(timeInMillis);
            if (calendar.get(Calendar.DATE) != 1){
                int day = calendar.get(Calendar.DATE);
                date = String.valueOf(day);
            } else {
                dateCache.setTime(TemperatureHelper.getTimeInMillisByDays(x));
                date = TimeUtil.showMonthDayFormat(context, dateCache);
            }
            timeCache.put(x, date);
        }
        return date;
    }
}
