/*
 * Vertical weight chart whose y axis label suffix and default visible range follow the app's
 * weight unit. After initialisation it reads the unit and sets the y renderer's extra string.
 * getDefaultTop and getDefaultBottom give the range for kilograms, or the same range times 2.2 for
 * any other unit, and the marker view is the shared weightMarkView.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.unit.WeightUnit;

import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;
import com.bm.android.thermometer.module.curve.yrender.VerticalWeightYAxisRender;
import com.bm.android.thermometer.utils.UnitUtil;

public class VerticalWeightChart extends BaseVerticalWeightChart {

    public VerticalWeightChart(Context context) {
        super(context);
    }

    public VerticalWeightChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalWeightChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        refreshUnit();
    }

    public void refreshUnit() {
        // Falls back to the shared UserInstance storage when injection has not yet filled the
        // field, because afterInit can call this before then.
        if (userStorage == null){
            userStorage = UserInstance.userStorage;
        }
        int unit = UnitUtil.getAppWeightUnit(getContext(), userStorage);
        ((VerticalWeightYAxisRender)rightYRender).setExtraString(WeightUnit.fromValue(unit).getUnit());
    }

    @Override
    protected void initMarkerView() {
        setMarker(weightMarkView);
    }

    @Override
    protected float getDefaultTop() {
        // 66 and 40 are used for kilograms; the other unit uses the same bounds times 2.2 (66 ×
        // 2.2 = 145.2, 40 × 2.2 = 88).
        int type = UnitUtil.getAppWeightUnit(getContext(),userStorage);
        if (type == WeightUnit.KILOGRAM.getValue()) {
            return 66f;
        }else {
            return 145.2f;
        }
    }

    @Override
    protected float getDefaultBottom() {
        int type = UnitUtil.getAppWeightUnit(getContext(),userStorage);
        if (type == WeightUnit.KILOGRAM.getValue()) {
            return 40f;
        }else {
            return 88f;
        }
    }

    @Override
    protected WeightMarkView.Type getType() {
        return WeightMarkView.Type.WEIGHT;
    }
}
