/*
 * Muscle-rate variant of the export weight chart: it turns a record's muscle rate into a rounded
 * percentage point and plots it on a default 25–53 range. It supplies only the value, unit flag,
 * range and mark type, and leaves the plotting to BaseExportWeightChart.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;
import com.github.mikephil.charting.data.Entry;

public class ExportMuscleChart extends BaseExportWeightChart {
    public ExportMuscleChart(Context context) {
        super(context);
    }

    public ExportMuscleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExportMuscleChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected Entry addDataToEntry(WeightInfo curWeightInfo) {
        // A rate of zero or below produces no entry, and null is returned in its place.
        if (curWeightInfo.getMuscleRate() > 0) {
            Entry entry = new Entry();
            // Rounded to a whole number, so a rate of 31.6 is plotted as 32.
            entry.setY((float) Math.round(curWeightInfo.getMuscleRate()));
            return entry;
        }
        return null;
    }

    @Override
    protected boolean needPercentageUnit() {
        return true;
    }

    @Override
    protected float getDefaultTop() {
        return 53f;
    }

    @Override
    protected float getDefaultBottom() {
        return 25f;
    }

    @Override
    protected WeightMarkView.Type getType() {
        return WeightMarkView.Type.MUSCLE;
    }
}
