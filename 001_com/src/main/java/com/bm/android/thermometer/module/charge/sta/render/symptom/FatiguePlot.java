/*
 * Marks each physical-symptom entry whose symptom bit mask includes fatigue, at the top plot
 * location, tinted pink. It supplies a large drawable per matched entry, a smaller icon and a
 * title string. It is not rendered by default, so it shows only once it has been switched on.
 */
package com.bm.android.thermometer.module.charge.sta.render.symptom;

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms.SymptomType;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.DrawablePlot;
import com.bm.android.thermometer.module.charge.sta.render.PlotLocation;

public class FatiguePlot extends DrawablePlot<PhysicalSymptoms> {

	@Override
	public PlotLocation getPlotLocation() {
		return PlotLocation.TOP;
	}

	@Override
	public boolean filterData(PhysicalSymptoms data) {
		// The AND-then-compare test matches as long as the fatigue bit is set, even when other
		// symptom bits are set in the same mask too.
		return (data.getSymptoms() & SymptomType.FATIGUE.getValue()) == SymptomType.FATIGUE.getValue();
	}

	@Override
	protected int getDrawResource(PhysicalSymptoms data) {
		return R.drawable.icon_statistic_tired_l;
	}

	@Override
	public int getIconId() {
		return R.drawable.icon_statistic_tired;
	}
	
	@Override
	public boolean defaultNeedRender() {
		return false;
	}

	@Override
	public int getTintColor() {
		return R.color.colorTintPink;
	}

	@Override
	public int getTitleId() {
		return R.string.symptomcommontype_text_fatigue;
	}
}
