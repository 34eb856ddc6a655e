/*
 * Configures BaseHorizontalWeightChart for body weight with the WEIGHT marker type. The default y
 * range depends on the app's weight unit, which is read through UnitUtil from the base class's
 * userStorage on every call.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.unit.WeightUnit;

import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;
import com.bm.android.thermometer.utils.UnitUtil;

public class HorizontalWeightChart extends BaseHorizontalWeightChart{

    public HorizontalWeightChart(Context context) {
        super(context);

    }

    public HorizontalWeightChart(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public HorizontalWeightChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected float getDefaultTop() {
        // Kilograms give a top of 68. Any other unit value falls through to 149.59999.
        if(UnitUtil.getAppWeightUnit(getContext(),userStorage)==WeightUnit.KILOGRAM.getValue()){
            return 68f;
        }else{
            return 149.59999f;
        }
    }

    @Override
    protected float getDefaultBottom() {
        // Kilograms give a bottom of 40, and every other unit gives 88. Both getters read the unit
        // separately, so a unit change between the two calls would mix ranges.
        if(UnitUtil.getAppWeightUnit(getContext(),userStorage)==WeightUnit.KILOGRAM.getValue()){
            return 40f;
        }else{
            return 88f;
        }
    }

    @Override
    protected WeightMarkView.Type getType() {
        return WeightMarkView.Type.WEIGHT;
    }
}
