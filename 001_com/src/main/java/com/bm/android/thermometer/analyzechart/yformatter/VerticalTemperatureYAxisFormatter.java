/*
 * Formats y-axis labels for the vertical temperature chart and serves as the base of the
 * horizontal formatters, which share its fields. Axis bounds are printed with two decimals, the
 * bottom one prefixed with ≤ at 33.0 or 91.4 and the top one with ≥ at 42.0 or 107.6. Whole
 * values, and half values in centigrade, also print with two decimals, while other ticks show only
 * their last two characters.
 */
package com.bm.android.thermometer.analyzechart.yformatter;

import android.content.Context;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class VerticalTemperatureYAxisFormatter implements IAxisValueFormatter {
    /**
     * One-decimal pattern used for the shortened labels here and in the subclasses.
     */
    protected DecimalFormat format;
    protected Context context;
    /**
     * Temperature type kept for the subclasses, which choose their edge labels by it; this class
     * does not read it.
     */
    protected Constants.TEMPERATURE_TYPE type;

    public VerticalTemperatureYAxisFormatter(Context context, Constants.TEMPERATURE_TYPE type) {
        this.context = context;
        format = new DecimalFormat("0.0");

        this.type = type;
    }


    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Bounds are matched on the CommonUtil.floatToInt results of value and axis limits rather
        // than on raw floats.
        if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(axis.getAxisMinimum(), 2)) {
            if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(33.0f, 2) || CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(91.4f, 2)) {
                return String.format("\u2264%2.2f", value);
            } else {
                return String.format("%2.2f", value);
            }
        } else if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(axis.getAxisMaximum(), 2)) {
            if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(42.0f, 2) || CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(107.6f, 2)) {
                return String.format("\u2265%2.2f", value);
            } else {
                return String.format("%2.2f", value);
            }
        }

        int temp = Math.round(value);
        float decimals = value - temp;

        if (Utils.isUnitCentigrade(context) && Math.abs(CommonUtil.convertFloat(decimals)) == 0.5f) {
            return String.format("%2.2f", CommonUtil.convertFloat(value));
        } else if (CommonUtil.convertFloat(decimals) == 0f) {
            return String.format("%2.2f", temp * 1.0);
        }

        // For 36.7 the pattern gives "36.7" and the label is ".7".
        String formatted = format.format(value);
        return formatted.substring(formatted.length() - 2, formatted.length());
    }
}
