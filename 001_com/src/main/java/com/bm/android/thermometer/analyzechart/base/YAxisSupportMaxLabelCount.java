/*
 * YAxis variant that keeps its own label count, raised to at least 2 but with no upper limit.
 */
package com.bm.android.thermometer.analyzechart.base;

import com.github.mikephil.charting.components.YAxis;

public class YAxisSupportMaxLabelCount extends YAxis {
	public YAxisSupportMaxLabelCount(AxisDependency position) {
		super(position);
	}

	@Override
	public void setLabelCount(int count) {

		labelCount = (count < 2) ? 2 : count;

		mForceLabels = false;
	}

	@Override
	public void setLabelCount(int count, boolean force) {

		setLabelCount(count);
		// Set after the call, since the one-argument form always resets it to false.
		mForceLabels = force;
	}

	private int labelCount;

	@Override
	public int getLabelCount() {
		return labelCount;
	}
}
