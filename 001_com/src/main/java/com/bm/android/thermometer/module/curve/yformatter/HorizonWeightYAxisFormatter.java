/*
 * Labels each Y-axis tick with one decimal place and a minimum width of two characters; for
 * example, 65.27 becomes "65.3".
 */
package com.bm.android.thermometer.module.curve.yformatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * 水平体重曲线的Y轴格式化器
 *
 */
public class HorizonWeightYAxisFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axisBase) {
        return String.format("%2.1f", value);
    }
}
