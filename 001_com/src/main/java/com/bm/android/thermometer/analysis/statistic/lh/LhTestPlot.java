/*
 * Draws one icon per ovulation test result, chosen by its result type: LOW, HIGH and PEAK each map
 * to their own drawable. Results whose type value is not above UNKNOWN's are filtered out. The
 * plot spans the whole row, uses the pink tint and its defaultNeedRender returns true; its icon,
 * title and draw resource ids are 0.
 */
package com.bm.android.thermometer.analysis.statistic.lh;

import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.statistic.DrawablePlot;
import com.bm.android.thermometer.analysis.statistic.PlotLocation;

public class LhTestPlot extends DrawablePlot<OvulationTestResult> {

    @Override
    public int getIconId() {
        return 0;
    }

    @Override
    public int getTitleId() {
        return 0;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.ALL;
    }

    @Override
    protected int getDrawResource(OvulationTestResult data) {
        return 0;
    }

    @Override
    public int getResource(OvulationTestResult data) {
        if (data.getResultType() == StripTestResult.ResultType.LOW.getValue()) {
            return R.drawable.icon_statistic_negative_l;
        } else if (data.getResultType() == StripTestResult.ResultType.HIGH.getValue()) {
            return R.drawable.icon_statistic_weakly_l;
        } else if (data.getResultType() == StripTestResult.ResultType.PEAK.getValue()) {
            return com.bm.android.thermometer.bodystatus.R.drawable.icon_statistic_peak_l;
        }

        return 0;
    }

    @Override
    public boolean filterData(OvulationTestResult data) {
        // Compares raw int values, so valid result types must be numbered above UNKNOWN to pass.
        return data.getResultType() > StripTestResult.ResultType.UNKNOWN.getValue();
    }

    @Override
    public int getTintColor() {
        return com.base.libs.R.color.colorTintPink;
    }

    @Override
    public boolean defaultNeedRender() {
        return true;
    }
}
