/*
 * Formats temperature Y-axis ticks. The axis minimum and maximum print with two decimals and gain
 * ≤ or ≥ when they equal fixed end values. Interior ticks print either a full two-decimal value or
 * just the last two characters of a one-decimal form. HorizonTemperatureYAxisFormatter extends
 * this class and reads its format, context and type fields.
 */
package com.bm.android.thermometer.module.curve.yformatter;

import android.content.Context;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * 垂直模式下温度曲线的Y轴格式化器
 */
public class VerticalTemperatureYAxisFormatter implements IAxisValueFormatter {

    /**
     * The "0.0" pattern gives at least one integer digit and exactly one decimal; interior labels
     * keep only its last two characters.
     */
    protected DecimalFormat format;
    protected Context context;
    protected Constants.TEMPERATURE_TYPE type;

    public VerticalTemperatureYAxisFormatter(Context context, Constants.TEMPERATURE_TYPE type) {
        this.context = context;
        this.format = new DecimalFormat("0.0");
        this.type = type;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axisBase) {

        // The minimum check runs before the maximum check, so if both bounds match the same tick,
        // the minimum branch labels it.
        if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(axisBase.getAxisMinimum(), 2)) {
            if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(33.0f, 2)
                    || CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(91.4f, 2)) {
                // For example, a minimum tick of 33.0 prints "≤33.00".
                return String.format("\u2264%2.2f", value);
            } else {
                return String.format("%2.2f", value);
            }

        } else if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(axisBase.getAxisMaximum(), 2)) {
            if (CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(42.0f, 2)
                    || CommonUtil.floatToInt(value, 2) == CommonUtil.floatToInt(107.6f, 2)) {
                return String.format("\u2265%2.2f", value);
            } else {
                return String.format("%2.2f", value);
            }
        }
        // deference is the distance from the nearest integer; for example, 36.5 rounds to 37,
        // giving -0.5. In Celsius that value prints via convertFloat with two decimals, and a
        // whole value like 37.0 prints "37.00".
        int tempInt = Math.round(value);
        float deference = value - tempInt;
        if (Utils.isUnitCentigrade(context) && Math.abs(CommonUtil.convertFloat(deference)) == 0.5f) {
            return String.format("%2.2f", CommonUtil.convertFloat(value));
        }
        if (CommonUtil.convertFloat(deference) == 0.0f) {
            return String.format("%2.2f", tempInt * 1.0);
        } else {
            // Other ticks keep only the point and the tenths digit: 36.8 formats to "36.8" and
            // returns ".8".
            String temp = format.format(value);
            return temp.substring(temp.length() - 2, temp.length());
        }
    }
}
