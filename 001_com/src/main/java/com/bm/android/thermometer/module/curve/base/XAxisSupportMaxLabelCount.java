/*
 * Caps the X-axis label count between 2 and the maximum given at construction, and stores it in
 * its own field, which getLabelCount returns in place of the parent's. For example, with a maximum
 * of 7, a request for 10 becomes 7 and a request for 1 becomes 2.
 */
package com.bm.android.thermometer.module.curve.base;

import com.github.mikephil.charting.components.XAxis;

public class XAxisSupportMaxLabelCount extends XAxis {
    private int labelCount;
    private int maxLabelCount; // 最大标签数量

    /**
     * 构造方法
     * @param maxLabelCount 最大标签数量
     */
    public XAxisSupportMaxLabelCount(int maxLabelCount) {
        this.maxLabelCount = maxLabelCount;
    }

    @Override
    public void setLabelCount(int count) {
        // 不能超过最大值
        if (count > maxLabelCount){
            count = maxLabelCount;
        }
        // The lower bound is checked last, so a maximum below 2 still yields 2.
        if(count < 2) {
            count = 2;
        }

        this.labelCount = count;
        this.mForceLabels = false;
    }

    @Override
    public void setLabelCount(int count, boolean force) {
        // The one-argument setter clears mForceLabels, so force must be assigned after it.
        this.setLabelCount(count);
        this.mForceLabels = force;
    }

    @Override
    public int getLabelCount() {
        return this.labelCount;
    }
}
