/*
 * A pie entry with its own radius and color for BehaviorAnalysisPieChartRender. The color is
 * always used, so an entry that is never given one draws with 0, a fully transparent color. A
 * radius of 0 or less falls back to the data set or chart radius.
 */
package com.bm.android.thermometer.analysis.score.piechart;

import com.github.mikephil.charting.data.PieEntry;

/**
 * 行为分析饼图的一块：带有自己的半径（dp）和颜色
 */
public class BehaviorAnalysisPieEntry extends PieEntry {
    /** 这一块的半径，单位 dp */
    private float pieRadius;
    /** 这一块的颜色 */
    private int entryColor;

    public BehaviorAnalysisPieEntry(float value, String label) {
        super(value, label);
    }

    public float getPieRadius() {
        return pieRadius;
    }

    public void setPieRadius(float pieRadius) {
        this.pieRadius = pieRadius;
    }

    public int getEntryColor() {
        return entryColor;
    }

    public void setEntryColor(int entryColor) {
        this.entryColor = entryColor;
    }
}
