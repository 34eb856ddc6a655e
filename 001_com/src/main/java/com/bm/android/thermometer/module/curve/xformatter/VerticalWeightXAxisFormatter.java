/*
 * Shows each X-axis value as Java's default float text, so 62 prints as "62.0" with nothing
 * trimmed.
 */
package com.bm.android.thermometer.module.curve.xformatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class VerticalWeightXAxisFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return String.valueOf(value);
    }
}
