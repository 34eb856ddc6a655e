/*
 * Formats y-axis labels for the many-body chart. The top value shows the temperature unit, and the
 * value one cell below it shows the top number, marked "≥" at 42 or 107.6. The bottom value is
 * marked "≤" at 33 or 91.4, and other values come from the inherited format. The cell below the
 * top is 0.1 in Celsius and 0.2 in Fahrenheit, matching the extra cell that
 * CoordExtraCalculateUtils adds above a horizontal range. All position checks compare values
 * through CommonUtil.floatToInt with argument 2.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender;

import android.content.Context;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.module.curve.yformatter.HorizonTemperatureYAxisFormatter;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.github.mikephil.charting.components.AxisBase;

public class ManyHorizonTemperatureYAxisFormatter extends HorizonTemperatureYAxisFormatter {
    public ManyHorizonTemperatureYAxisFormatter(Context context, Constants.TEMPERATURE_TYPE temperatureType) {
        super(context, temperatureType);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        float max = axis.getAxisMaximum();
        float min = axis.getAxisMinimum();


        // The flags are 1 when value matches the axis maximum or minimum under that comparison,
        // and 0 otherwise.
        int maxEnable = CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(max, 2) ? 1 : 0;
        int minEnable = CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(min, 2) ? 1 : 0;


        if (Utils.isUnitCentigrade(context)) {
            // 摄氏度
            if (maxEnable == 1)
                return Utils.getTempUnit(context);
            // 以≥|≤表示范围
            else if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(max - 0.1F, 2)) {
                // 42 and 107.6 are the caps CoordExtraCalculateUtils sets on the top, so a
                // horizontal Celsius axis ending at 42.1 labels 42 as "≥42.0".
                if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(42F, 2)
                        || CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(107.6F, 2)) {
                    return String.format("≥%2.1f", CommonUtil.floatToInt(value, 2) / 100F);
                } else {
                    return String.format("%2.1f", CommonUtil.floatToInt(value, 2) / 100F);
                }
            } else if (minEnable == 1) {
                // 33 and 91.4 are the floors CoordExtraCalculateUtils sets on the bottom, so those
                // get a "≤" mark.
                if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(33F, 2)
                        || CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(91.4F, 2)) {
                    return String.format("≤%2.1f", CommonUtil.floatToInt(value, 2) / 100F);
                } else {
                    return String.format("%2.1f", min);
                }
            } else {
                // Middle labels ending in .5 or .0 are kept whole, and any other is cut to its
                // last two characters, so a formatted string such as "36.3" becomes ".3".
                String formatValue = format.format(value);
                if (!formatValue.endsWith(".5") && !formatValue.endsWith(".0")) {
                    return formatValue.substring(formatValue.length() - 2, formatValue.length());
                } else {
                    return formatValue;
                }
            }
        } else {
            if (maxEnable == 1)
                return Utils.getTempUnit(context);
            else if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(max - 0.2F, 2)) {
                // Same checks as the Celsius branch but one 0.2 cell below the top, and both unit
                // caps are tested here as well.
                if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(42F, 2)
                        || CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(107.6F, 2)) {
                    return String.format("≥%2.1f", CommonUtil.floatToInt(value, 2) / 100F);
                } else {
                    return String.format("%2.1f", CommonUtil.floatToInt(value, 2) / 100F);
                }
            } else if (minEnable == 1) {
                if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(33F, 2)
                        || CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(91.4F, 2)) {
                    return String.format("≤%2.1f", CommonUtil.floatToInt(value, 2) / 100F);
                } else {
                    return String.format("%2.1f", min);
                }
            } else {
                String formatValue = format.format(value);
                if (!formatValue.endsWith(".5") && !formatValue.endsWith(".0")) {
                    // As in Celsius, only labels ending in .5 or .0 stay whole.
                    return formatValue.substring(formatValue.length() - 2, formatValue.length());
                } else {
                    return formatValue;
                }
            }
        }

    }
}
