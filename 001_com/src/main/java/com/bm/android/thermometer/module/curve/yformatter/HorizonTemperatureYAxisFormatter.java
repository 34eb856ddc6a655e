/*
 * Labels horizontal temperature ticks by where they sit on the axis. For UNSCRAMBLE and EXPORT,
 * the maximum tick shows the unit text, while the tick one step below it and the minimum tick show
 * one-decimal values; EXPORT adds ≥ or ≤ at fixed end values. For other types, the axis ends print
 * Utils.getTemperatureLimit results. Interior ticks use the inherited DecimalFormat and context
 * fields to print whole values or a trailing decimal.
 */
package com.bm.android.thermometer.module.curve.yformatter;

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
    public String getFormattedValue(float value, AxisBase axisBase) {
        float max = axisBase.getAxisMaximum();
        float min = axisBase.getAxisMinimum();

        // Ticks are matched to the axis ends by comparing CommonUtil.floatToInt(..., 2) results
        // instead of the raw floats.
        boolean isToMax = CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(max, 2);
        boolean isToMin = CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(min, 2);

        // This is the step below the maximum whose tick gets a numeric label: 0.1 when
        // Utils.isUnitCentigrade is true, otherwise 0.2. For example, a maximum of 42.1 with the
        // 0.1 step labels the 42.0 tick.
        float differ = 0.2f;
        if (Utils.isUnitCentigrade(context)) {
            differ = 0.1f;
        }
        if (type == Constants.TEMPERATURE_TYPE.UNSCRAMBLE) {
            if (isToMax) {
                return Utils.getTempUnit(context);
            } else if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(max - differ, 2)) {
                return String.format("%2.1f", CommonUtil.floatToInt(value, 2) / 100f);
            } else if (isToMin) {
                return String.format("%2.1f", CommonUtil.floatToInt(value, 2) / 100f);
            }
        } else if (type == Constants.TEMPERATURE_TYPE.EXPORT) {
            if (isToMax) {
                return Utils.getTempUnit(context);
            } else if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(max - differ, 2)) {
                // In EXPORT mode, a second-from-top tick equal to 42.0 or 107.6 gets a ≥ prefix,
                // for example "≥42.0".
                if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(42.0f, 2)
                        || CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(107.6f, 2)) {
                    return String.format("\u2265%2.1f", CommonUtil.floatToInt(value, 2) / 100f);
                } else {
                    return String.format("%2.1f", CommonUtil.floatToInt(value, 2) / 100f);
                }
            } else if (isToMin) {
                // Likewise, a minimum tick equal to 33.0 or 91.4 gets a ≤ prefix; any other
                // minimum prints plainly.
                if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(33.0f, 2)
                        || CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(91.4f, 2)) {
                    return String.format("\u2264%2.1f", CommonUtil.floatToInt(value, 2) / 100f);
                } else {
                    return String.format("%2.1f", CommonUtil.floatToInt(value, 2) / 100f);
                }
            }
        }

        // This is reached by other types and by UNSCRAMBLE or EXPORT ticks that matched no case
        // above. The axis ends print Utils.getTemperatureLimit, passing true for the minimum and
        // false for the maximum, instead of the tick value.
        if (isToMin) {
            return String.format("%2.1f", Utils.getTemperatureLimit(context, true, 2, type));
        } else if (isToMax) {
            return String.format("%2.1f", Utils.getTemperatureLimit(context, false, 2, type));
        } else {
            // A whole value prints as, for example, "37.0". In Celsius, a value ending in .5
            // prints in full. Anything else keeps only the last two characters of the "0.0" form,
            // so 36.8 prints ".8".
            int tempInt = Math.round(value);
            float deference = value - tempInt;
            if (Utils.isUnitCentigrade(context) && Math.abs(CommonUtil.convertFloat(deference)) == 0.5f) {
                return String.format("%2.1f", CommonUtil.convertFloat(value));
            }
            if (CommonUtil.convertFloat(deference) == 0.0f) {
                return String.format("%2.1f", tempInt * 1.0);
            } else {
                String temp = format.format(value);
                return temp.substring(temp.length() - 2, temp.length());
            }
        }
    }

}
