/*
 * Turns a chart x value into an x-axis label by treating the value as a day count. The first day
 * of a month gets a localized month-day label from TimeUtil, and any other day gets only its
 * day-of-month number. Labels are kept per day in timeCache, and one calendar instance is reused
 * for every lookup.
 */
package com.bm.android.thermometer.analyzechart.xformatter;

import android.content.Context;
import android.icu.util.Calendar;
import android.util.LongSparseArray;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analyzechart.util.TemperatureHelper;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class HorizontalTemperatureXAxisFormatter implements IAxisValueFormatter {

    protected Context context;
    protected Calendar calendar = Calendar.getInstance();
    protected LongSparseArray<String> timeCache = new LongSparseArray<>();

    public HorizontalTemperatureXAxisFormatter(Context context){
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Casting truncates toward zero, so x values 12.2 and 12.7 both use the label cached for
        // day 12.
        long day = (long)value;
        String label = timeCache.get(day);
        if(label == null){
            long timeInMillis = TemperatureHelper.getTimeInMillisByDays(day);
            calendar.setTimeInMillis(timeInMillis);
            if(calendar.get(Calendar.DAY_OF_MONTH) == 1){
                label =  TimeUtil.showMonthDayFormat(context, timeInMillis);
            }else{
                label = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            }
            timeCache.put(day, label);
        }
        return label;
    }

}
