/*
 * Formats Y-axis labels as whole numbers with a "+" prefix. Any value at or above maxBmi is capped
 * and shown as "≥+" followed by maxBmi.
 */
package com.bm.android.thermometer.module.curve.yformatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class BMIYAxisFormatter implements IAxisValueFormatter {
    private float maxBmi;

    public BMIYAxisFormatter(float maxBmi) {
        this.maxBmi = maxBmi;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axisBase) {
        // For example, with maxBmi 40, a value of 45 gives "≥+40" and 18.6 gives "+19".
        return value >= maxBmi ? "\u2265+" + String.format("%2.0f", maxBmi)
                : "+" + String.format("%2.0f", value);
    }
}
