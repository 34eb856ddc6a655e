/*
 * XAxis variant that caps label counts at a limit given at construction and keeps its own count,
 * which getLabelCount returns.
 */
package com.bm.android.thermometer.analyzechart.base;

import com.github.mikephil.charting.components.XAxis;

/**
 * 支持设置最大标签数量
 */
public class XAxisSupportMaxLabelCount extends XAxis {

	private int maxLabelCount;
	private int labelCount;



	public XAxisSupportMaxLabelCount(int maxLabelCount) {
		super();
		this.maxLabelCount = maxLabelCount;
	}

	@Override
	public void setLabelCount(int count) {

		// For example, with a limit of 6, a count of 9 becomes 6 and a count of 1 becomes 2; a
		// limit below 2 still yields 2.
		if (count > maxLabelCount)
			count = maxLabelCount;

		labelCount = (count < 2) ? 2 : count;

		mForceLabels = false;
	}

	@Override
	public void setLabelCount(int count, boolean force) {

		setLabelCount(count);
		mForceLabels = force;
	}

	@Override
	public int getLabelCount() {
		return labelCount;
	}


}
