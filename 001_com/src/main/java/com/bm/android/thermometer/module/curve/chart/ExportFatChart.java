/*
 * Export chart of body fat rate. Each WeightInfo becomes an entry whose Y is the body fat rate, or
 * null when the rate is not positive. With no entries, the Y range defaults to 12 to 40, and the
 * right-axis labels use the percentage unit.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;
import com.github.mikephil.charting.data.Entry;

public class ExportFatChart extends BaseExportWeightChart {

    public ExportFatChart(Context context) {
        super(context);
    }

    public ExportFatChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExportFatChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected Entry addDataToEntry(WeightInfo weightInfo) {
        // A zero or negative rate gives null instead of an entry; the entry's X is not set here.
        if (weightInfo.getBodyFatRate() > 0) {
            Entry entry = new Entry();
            entry.setY((float) weightInfo.getBodyFatRate());
            return entry;
        } else {
            return null;
        }
    }

    @Override
    protected WeightMarkView.Type getType() {
        return WeightMarkView.Type.FAT;
    }

    @Override
    protected float getDefaultBottom() {
        return 12;
    }

    @Override
    protected float getDefaultTop() {
        return 40;
    }

    @Override
    protected boolean needPercentageUnit() {
        return true;
    }
}
