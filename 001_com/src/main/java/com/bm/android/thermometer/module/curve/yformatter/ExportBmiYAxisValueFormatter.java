/*
 * Formats Y-axis labels like BMIYAxisFormatter: whole numbers with a "+" prefix, capped at
 * "≥+maxBmi". The one difference is that a value of exactly 0 gets an empty label.
 */
package com.bm.android.thermometer.module.curve.yformatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class ExportBmiYAxisValueFormatter implements IAxisValueFormatter {
    private float maxBmi;

    public ExportBmiYAxisValueFormatter(float maxBmi) {
        this.maxBmi = maxBmi;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axisBase) {
        // Only an exact 0 is blanked, so a tick at 0 shows no text while every other value is
        // still prefixed with "+".
        if (value == 0) {
            return "";
        }
        return value >= maxBmi ? "\u2265+" + String.format("%2.0f", maxBmi)
                : "+" + String.format("%2.0f", value);
    }
}
