/*
 * Labels each Y-axis tick with one decimal place and at least two characters, so 72.66 shows as
 * "72.7" and 0.04 as "0.0".
 */
package com.bm.android.thermometer.module.curve.yformatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * 垂直体重曲线的Y轴格式化器
 */
public class VerticalWeightYAxisFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axisBase) {
        return String.format("%2.1f", value);
    }
}
