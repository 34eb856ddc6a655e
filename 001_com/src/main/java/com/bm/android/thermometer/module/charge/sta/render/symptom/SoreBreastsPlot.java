/*
 * Marks each physical-symptom entry whose mask has the sore-breasts bit set, at the middle plot
 * location, tinted purple. It uses a large per-entry drawable, a smaller icon and a title string.
 * Its default-render flag is false, so it stays hidden until it is enabled.
 */
package com.bm.android.thermometer.module.charge.sta.render.symptom;

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms.SymptomType;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.DrawablePlot;
import com.bm.android.thermometer.module.charge.sta.render.PlotLocation;

public class SoreBreastsPlot extends DrawablePlot<PhysicalSymptoms> {

	@Override
	public PlotLocation getPlotLocation() {
		return PlotLocation.MIDDLE;
	}

	@Override
	public boolean filterData(PhysicalSymptoms data) {
		// Checks only the sore-breasts bit, so an entry recording several symptoms still matches
		// whenever that bit is among them.
		return (data.getSymptoms() & SymptomType.SORE_BREASTS.getValue()) == SymptomType.SORE_BREASTS.getValue();
	}

	@Override
	protected int getDrawResource(PhysicalSymptoms data) {
		return R.drawable.icon_statistic_breast_l;
	}

	@Override
	public int getIconId() {
		return R.drawable.icon_statistic_breast;
	}

	@Override
	public boolean defaultNeedRender() {
		return false;
	}

	@Override
	public int getTintColor() {
		return R.color.colorTintPurple;
	}

	@Override
	public int getTitleId() {
		return R.string.symptombodytype_text_breastdistending;
	}
}
