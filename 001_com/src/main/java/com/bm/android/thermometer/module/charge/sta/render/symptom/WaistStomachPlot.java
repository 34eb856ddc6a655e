/*
 * Groups four pain-type symptoms into one bottom-row plot, tinted blue: backache, bloating,
 * ovulation pain and cramps. Any one of them, or several at once, marks the entry with the same
 * ache drawable. Unlike the fatigue and sore-breasts plots, it is rendered by default.
 */
package com.bm.android.thermometer.module.charge.sta.render.symptom;

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms.SymptomType;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.DrawablePlot;
import com.bm.android.thermometer.module.charge.sta.render.PlotLocation;

public class WaistStomachPlot extends DrawablePlot<PhysicalSymptoms> {

	@Override
	public PlotLocation getPlotLocation() {
		return PlotLocation.BOTTOM;
	}

	@Override
	public boolean filterData(PhysicalSymptoms data) {
		int status = data.getSymptoms();
		// First the whole mask must exceed UNKNOWN's value, which rejects values at or below it.
		// Then at least one of the four pain bits must be set. For example, a mask holding only
		// the fatigue bit fails, and one holding fatigue plus cramps passes.
		return status > SymptomType.UNKNOWN.getValue()
				&& ((status & SymptomType.BACKACHE.getValue()) == SymptomType.BACKACHE.getValue()
				|| (status & SymptomType.BLOATING.getValue()) == SymptomType.BLOATING.getValue()
				|| (status & SymptomType.OVULATION_PAIN.getValue()) == SymptomType.OVULATION_PAIN.getValue()
				|| (status & SymptomType.CRAMPS.getValue()) == SymptomType.CRAMPS.getValue());
	}

	@Override
	protected int getDrawResource(PhysicalSymptoms data) {
		return R.drawable.icon_statistic_ache_l;
	}

	@Override
	public int getIconId() {
		return R.drawable.icon_statistic_ache;
	}

	@Override
	public boolean defaultNeedRender() {
		return true;
	}

	@Override
	public int getTintColor() {
		return R.color.colorTintBlue;
	}

	@Override
	public int getTitleId() {
		return R.string.symptom_pain;
	}
}
