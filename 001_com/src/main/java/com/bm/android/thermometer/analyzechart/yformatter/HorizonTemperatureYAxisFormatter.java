/*
 * Formats y-axis tick labels for the horizontal temperature chart, reusing the parent's context,
 * type and one-decimal DecimalFormat. For the UNSCRAMBLE and EXPORT types, the top tick shows the
 * unit string from Utils.getTempUnit, and the tick one step below the top and the bottom tick show
 * a value. For EXPORT, those two values carry a ≥ or ≤ prefix at fixed values. Other ticks show
 * only their last two characters, unless they fall on a whole value or, in centigrade, on a half.
 */
package com.bm.android.thermometer.analyzechart.yformatter;

import android.content.Context;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.github.mikephil.charting.components.AxisBase;

public class HorizonTemperatureYAxisFormatter extends VerticalTemperatureYAxisFormatter {

    public HorizonTemperatureYAxisFormatter(Context context, Constants.TEMPERATURE_TYPE type) {
        super(context, type);
    }


    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        final float maxAxis = axis.getAxisMaximum();
        final float minAxis = axis.getAxisMinimum();
        final float newvalue = CommonUtil.floatToInt(value, 2);
        final boolean isMax = newvalue == CommonUtil.floatToInt(maxAxis, 2);
        final boolean isMin = newvalue == CommonUtil.floatToInt(minAxis, 2);
        // Step between the top tick and the one below it: 0.1 when Utils reports centigrade, else
        // 0.2, so the second-highest tick is matched as max - space.
        float space = 0.2f;
        if (Utils.isUnitCentigrade(context)) {
            space = 0.1f;
        }
        if (type == Constants.TEMPERATURE_TYPE.UNSCRAMBLE) {

            if (isMax) {
                return Utils.getTempUnit(context);
            }

            if (newvalue == CommonUtil.floatToInt(maxAxis - space, 2)) {
                return String.format("%2.1f", (newvalue / 100.0f));
            }

            if (isMin) {
                return String.format("%2.1f", (newvalue / 100.0f));
            }


        } else if (type == Constants.TEMPERATURE_TYPE.EXPORT) {

            if (isMax) {
                return Utils.getTempUnit(context);
            }

            if (newvalue == CommonUtil.floatToInt(maxAxis - space, 2)) {
                if (newvalue == CommonUtil.floatToInt(42.0f, 2) || newvalue == CommonUtil.floatToInt(107.6f, 2)) {
                    return String.format("\u2265%2.1f", (newvalue / 100.0f));
                } else {
                    return String.format("%2.1f", (newvalue / 100.0f));
                }

            }

            if (isMin) {
                if (newvalue == CommonUtil.floatToInt(33.0f, 2) || newvalue == CommonUtil.floatToInt(91.4f, 2)) {
                    return String.format("\u2264%2.1f", (newvalue / 100.0f));
                } else {
                    return String.format("%2.1f", (newvalue / 100.0f));
                }

            }

        }

        // Only types other than UNSCRAMBLE and EXPORT reach here with isMin or isMax true, since
        // those two return earlier; their edge labels come from Utils.getTemperatureLimit instead
        // of the tick value.
        if (isMin) {

            return String.format("%2.1f", Utils.getTemperatureLimit(context, true, 2, type));

        } else if (isMax) {

            return String.format("%2.1f", Utils.getTemperatureLimit(context, false, 2, type));
        }

        // Example in centigrade: 36.5 rounds to 37, leaving a fraction of -0.5, so the full value
        // is printed; 37.0 leaves 0 and prints "37.0".
        int temp = Math.round(value);
        float decimals = value - temp;

        if (Utils.isUnitCentigrade(context) && Math.abs(CommonUtil.convertFloat(decimals)) == 0.5f) {
            return String.format("%2.1f", CommonUtil.convertFloat(value));
        } else if (CommonUtil.convertFloat(decimals) == 0f) {
            return String.format("%2.1f", temp * 1.0);
        }

        // Any other tick keeps only its last two characters, so 36.7 formats as "36.7" and is
        // shown as ".7".
        String formatted = format.format(value);
        return formatted.substring(formatted.length() - 2, formatted.length());
    }
}
