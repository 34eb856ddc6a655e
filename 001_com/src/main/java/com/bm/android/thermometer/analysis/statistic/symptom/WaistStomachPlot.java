/*
 * Describes the bottom, blue-tinted plot that groups several pain-type symptoms. An entry matches
 * when its symptom bitmask exceeds the UNKNOWN value and has at least one of the backache,
 * bloating, ovulation-pain or cramps bits set.
 */
package com.bm.android.thermometer.analysis.statistic.symptom;

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;

import com.bm.android.thermometer.analysis.statistic.DrawablePlot;
import com.bm.android.thermometer.analysis.statistic.PlotLocation;
import com.bm.android.thermometer.bodystatus.R;

public class WaistStomachPlot extends DrawablePlot<PhysicalSymptoms> {


    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_ache;
    }

    @Override
    public int getTitleId() {
        return com.base.strings.femometer.R.string.symptom_pain;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.BOTTOM;
    }

    @Override
    protected int getDrawResource(PhysicalSymptoms physicalSymptoms) {
        return R.drawable.icon_statistic_ache_l;
    }

    @Override
    public boolean filterData(PhysicalSymptoms data) {
        // Values not greater than UNKNOWN's value fall straight through to false, so the bit tests
        // are skipped for them.
        if (data.getSymptoms() > PhysicalSymptoms.SymptomType.UNKNOWN.getValue()) {
            // Any one of the four bits is enough. For example, a mask with only the cramps bit set
            // matches, and so does one with backache plus fatigue. The fatigue bit is ignored
            // here.
            if ((data.getSymptoms() & PhysicalSymptoms.SymptomType.BACKACHE.getValue()) == PhysicalSymptoms.SymptomType.BACKACHE.getValue()
                    || (data.getSymptoms() & PhysicalSymptoms.SymptomType.BLOATING.getValue()) == PhysicalSymptoms.SymptomType.BLOATING.getValue()
                    || (data.getSymptoms() & PhysicalSymptoms.SymptomType.OVULATION_PAIN.getValue()) == PhysicalSymptoms.SymptomType.OVULATION_PAIN.getValue()
                    || (data.getSymptoms() & PhysicalSymptoms.SymptomType.CRAMPS.getValue()) == PhysicalSymptoms.SymptomType.CRAMPS.getValue()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean defaultNeedRender() {
        // Unlike the fatigue and sore-breasts plots, this one returns true.
        return true;
    }

    @Override
    public int getTintColor() {
        return com.base.libs.R.color.colorTintBlue;
    }

}
