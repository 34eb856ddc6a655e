/*
 * Describes the sore-breasts plot of the symptom statistics chart, placed in the middle row with a
 * purple tint. It accepts an entry only when the SORE_BREASTS bit is present in its symptom
 * bitmask.
 */
package com.bm.android.thermometer.analysis.statistic.symptom;

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;

import com.bm.android.thermometer.analysis.statistic.DrawablePlot;
import com.bm.android.thermometer.analysis.statistic.PlotLocation;
import com.bm.android.thermometer.bodystatus.R;

public class SoreBreastsPlot extends DrawablePlot<PhysicalSymptoms> {


    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_breast;
    }

    @Override
    public int getTitleId() {
        return com.base.strings.femometer.R.string.symptombodytype_text_breastdistending;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.MIDDLE;
    }

    @Override
    protected int getDrawResource(PhysicalSymptoms physicalSymptoms) {
        return R.drawable.icon_statistic_breast_l;
    }

    @Override
    public boolean filterData(PhysicalSymptoms data) {
        // A single-bit check like the fatigue plot's. For example, a mask holding both the fatigue
        // and sore-breasts bits is accepted here and by the fatigue plot, so the same day appears
        // in both rows.
        return (data.getSymptoms() & PhysicalSymptoms.SymptomType.SORE_BREASTS.getValue()) == PhysicalSymptoms.SymptomType.SORE_BREASTS.getValue();
    }

    @Override
    public boolean defaultNeedRender() {
        return false;
    }

    @Override
    public int getTintColor() {
        return com.base.libs.R.color.colorTintPurple;
    }

}
