/*
 * Keeps its own Y-axis label count, raised to at least 2 but with no upper cap, and returns it
 * from getLabelCount in place of the parent's value. The two-argument setter applies force after
 * the one-argument setter has cleared it.
 */
package com.bm.android.thermometer.module.curve.base;

import com.github.mikephil.charting.components.YAxis;

public class YAxisSupportMaxLabelCount extends YAxis {
    private int labelCount;
    public YAxisSupportMaxLabelCount(AxisDependency position) {
        super(position);
    }

    @Override
    public void setLabelCount(int count) {
        if(count < 2) {
            count = 2;
        }

        this.labelCount = count;
        this.mForceLabels = false;
    }

    @Override
    public void setLabelCount(int count, boolean force) {
        this.setLabelCount(count);
        this.mForceLabels = force;
    }

    @Override
    public int getLabelCount() {
        return this.labelCount;
    }
}
