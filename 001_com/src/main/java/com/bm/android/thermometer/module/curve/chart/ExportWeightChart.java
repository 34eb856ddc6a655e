/*
 * Body-weight variant of the export weight chart: each record becomes an entry whose y value is
 * the weight converted by UnitUtil into the app's unit. The default y range is 40–68 in kilograms
 * and 88–149.6 otherwise, and the unit is checked on every call through the injected userStorage.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.WeightInfo;
import cn.belvatix.be.unit.WeightUnit;

import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;
import com.bm.android.thermometer.utils.UnitUtil;
import com.github.mikephil.charting.data.Entry;

public class ExportWeightChart extends BaseExportWeightChart {
    public ExportWeightChart(Context context) {
        super(context);
    }

    public ExportWeightChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExportWeightChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected Entry addDataToEntry(WeightInfo curWeightInfo) {
        Entry entry = new Entry();
        // Every record yields an entry; unlike the muscle chart, there is no filter for zero.
        entry.setY(UnitUtil.getWeight(getContext(), userStorage, curWeightInfo));
        return entry;
    }

    @Override
    protected float getDefaultTop() {
        // The non-kilogram bounds are the kilogram bounds times 2.2 (68 → 149.6, 40 → 88), so both
        // units cover the same span.
        if (UnitUtil.getAppWeightUnit(getContext(), userStorage) == WeightUnit.KILOGRAM.getValue()) {
            return 68f;
        } else {
            return 149.59999f;
        }
    }

    @Override
    protected float getDefaultBottom() {
        if (UnitUtil.getAppWeightUnit(getContext(), userStorage) == WeightUnit.KILOGRAM.getValue()) {
            return 40f;
        } else {
            return 88f;
        }
    }

    @Override
    protected WeightMarkView.Type getType() {
        return WeightMarkView.Type.WEIGHT;
    }
}
