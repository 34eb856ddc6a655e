/*
 * Describes the fatigue plot of the symptom statistics chart. It supplies the icon, title, tint
 * and per-entry drawable, places the plot at the top, and accepts only entries whose symptom
 * bitmask carries the fatigue bit.
 */
package com.bm.android.thermometer.analysis.statistic.symptom;

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;

import com.bm.android.thermometer.analysis.statistic.DrawablePlot;
import com.bm.android.thermometer.analysis.statistic.PlotLocation;
import com.bm.android.thermometer.bodystatus.R;

public class FatiguePlot extends DrawablePlot<PhysicalSymptoms> {


    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_tired;
    }

    @Override
    public int getTitleId() {
        return com.base.strings.femometer.R.string.symptomcommontype_text_fatigue;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.TOP;
    }

    @Override
    protected int getDrawResource(PhysicalSymptoms physicalSymptoms) {
        return R.drawable.icon_statistic_tired_l;
    }

    @Override
    public boolean filterData(PhysicalSymptoms data) {
        // Masks with the fatigue value and compares the result to that value, so the test passes
        // whenever all its bits are set, even if other symptoms are also recorded.
        return (data.getSymptoms() & PhysicalSymptoms.SymptomType.FATIGUE.getValue()) == PhysicalSymptoms.SymptomType.FATIGUE.getValue();
    }

    @Override
    public boolean defaultNeedRender() {
        return false;
    }

    @Override
    public int getTintColor() {
        return com.base.libs.R.color.colorTintPink;
    }

}
