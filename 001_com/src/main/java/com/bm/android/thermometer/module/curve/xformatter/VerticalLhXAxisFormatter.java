/*
 * Labels every X-axis value, read as a day count, with TimeUtil's month-day text. Each result is
 * cached by truncated value, so a given day is formatted once per instance. The single Date field
 * is reset before each uncached format.
 */
package com.bm.android.thermometer.module.curve.xformatter;

import android.content.Context;
import android.util.LongSparseArray;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Date;

public class VerticalLhXAxisFormatter implements IAxisValueFormatter {

    private Context context;
    private Date dateCache = new Date();
    private LongSparseArray<String> timeCache = new LongSparseArray<>();

    public VerticalLhXAxisFormatter(Context context) {
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The long cast drops the fraction, so positions between days reuse the whole day's label.
        long x = (long) value;
        String date = timeCache.get(x);
        if (date == null) {
            dateCache.setTime(TemperatureHelper.getTimeInMillisByDays(x));
            date = TimeUtil.showMonthDayFormat(context, dateCache);
            timeCache.put(x, date);
        }
        return date;
    }
}
