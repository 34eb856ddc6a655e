/*
 * Labels Y-axis ticks as integers truncated toward zero. The tick whose truncated value equals
 * maxValue becomes a single space instead.
 */
package com.bm.android.thermometer.module.curve.yformatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class HorizonlLhYAxisFormatter implements IAxisValueFormatter {
    private int maxValue;

    public HorizonlLhYAxisFormatter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axisBase) {
        int intValue = (int) value;
        // ExportLhYAxisRender replaces a " " label with unit text, so this space marks the
        // maxValue tick for that purpose.
        if (intValue == maxValue) {
            return " ";
        }
        return String.valueOf((int) value);
    }
}
