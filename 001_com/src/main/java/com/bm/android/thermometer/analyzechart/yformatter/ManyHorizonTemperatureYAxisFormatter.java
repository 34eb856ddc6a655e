/*
 * Formats y-axis labels for the multi-series horizontal chart with the same rules for every
 * temperature type. The top tick shows the unit string, and the tick one step below it and the
 * bottom tick show values, with ≥ or ≤ prefixes at fixed values; the rest are shortened.
 */
package com.bm.android.thermometer.analyzechart.yformatter;

import android.content.Context;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.github.mikephil.charting.components.AxisBase;

public class ManyHorizonTemperatureYAxisFormatter extends HorizonTemperatureYAxisFormatter {

    public ManyHorizonTemperatureYAxisFormatter(Context context,Constants.TEMPERATURE_TYPE type) {
        super(context,type);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        final float max = axis.getAxisMaximum();
        final float min = axis.getAxisMinimum();
        final float newvalue = CommonUtil.floatToInt(value,2);
        final boolean isMax = newvalue==CommonUtil.floatToInt(max,2);
        final boolean isMin = newvalue == CommonUtil.floatToInt(min,2);

        float space = 0.2f;
        if(Utils.isUnitCentigrade(context)){
            space = 0.1f;
        }

        if (isMax) {
            return Utils.getTempUnit(context);
        }

        // The step below the top is 0.1 in centigrade and 0.2 otherwise, the same rule the parent
        // formatter uses.
        if (newvalue == CommonUtil.floatToInt(max - space, 2)) {
            if (newvalue == CommonUtil.floatToInt(42.0f,2)||newvalue == CommonUtil.floatToInt(107.6f,2)) {
                return String.format("\u2265%2.1f", (newvalue / 100.0f));
            } else {
                return String.format("%2.1f", (newvalue / 100.0f));
            }

        }

        if(isMin){
            if( newvalue==CommonUtil.floatToInt(33.0f,2)||newvalue==CommonUtil.floatToInt(91.4f,2)){
                return  String.format("\u2264%2.1f", (newvalue / 100.0f));
            }else{
                // Unlike the prefixed branch, this prints the axis minimum itself rather than the
                // converted value divided by 100.
                return String.format("%2.1f", (min));
            }
        }



        // Whole and half values such as "36.5" or "37.0" are kept in full; others lose their
        // integer part, so 36.7 becomes ".7".
        String formatted = format.format(value);
        return (formatted.endsWith(".5")||formatted.endsWith(".0"))?formatted:formatted.substring(formatted.length() - 2, formatted.length());

    }
}
