/*
 * Labels each Y-axis tick with its value cast to int, which truncates toward zero: 9.9 shows as
 * "9" and -0.5 as "0".
 */
package com.bm.android.thermometer.module.curve.yformatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class VerticalLhYAxisFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axisBase) {
        return String.valueOf((int) value);
    }
}
