/*
 * Formats X-axis values as truncated integer text, blanking any value whose integer is in the
 * supplied set.
 */
package com.bm.android.thermometer.module.curve.xformatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Set;

public class BMIXAxisFormatter implements IAxisValueFormatter {

    private Set<Integer> noShowXLabelSet;

    public BMIXAxisFormatter(Set<Integer> noShowXLabelSet) {
        this.noShowXLabelSet = noShowXLabelSet;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Both the lookup and the label use the int cast, so 3.9 is checked as 3 and shown as "3".
        return noShowXLabelSet.contains((int) value) ? "" : String.valueOf((int) value);
    }
}
