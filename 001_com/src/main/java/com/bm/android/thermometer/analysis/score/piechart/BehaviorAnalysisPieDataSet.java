/*
 * A pie data set that also carries a radius for the whole pie. BehaviorAnalysisPieChartRender uses
 * it for slices without their own radius, but only when it is above 0; otherwise it falls back to
 * the chart radius.
 */
package com.bm.android.thermometer.analysis.score.piechart;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * 行为分析饼图的数据集：记录整个饼图的半径（dp）
 */
public class BehaviorAnalysisPieDataSet extends PieDataSet {
    /** 饼图半径，单位 dp */
    private float dataRadius;

    public BehaviorAnalysisPieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    public float getDataRadius() {
        return dataRadius;
    }

    public void setDataRadius(float dataRadius) {
        this.dataRadius = dataRadius;
    }
}
