/*
 * Draws the ovulation test marker across all plot locations, tinted pink and shown by default.
 * filterData lets through only results whose type value is above UNKNOWN's. getResource then picks
 * a separate drawable for LOW, HIGH and PEAK. Title and icon ids are 0.
 */
package com.bm.android.thermometer.module.charge.sta.render.lh;

import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.DrawablePlot;
import com.bm.android.thermometer.module.charge.sta.render.PlotLocation;

public class LhTestPlot extends DrawablePlot<OvulationTestResult> {

    @Override
    public boolean filterData(OvulationTestResult bodyStatus) {
        // Any type whose value does not exceed UNKNOWN's value is dropped from drawing.
        return bodyStatus.getResultType() > StripTestResult.ResultType.UNKNOWN.getValue();
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.ALL;
    }

    @Override
    public int getTitleId() {
        // 0 stands for no title resource; getIconId below does the same for the icon.
        return 0;
    }

    @Override
    public int getIconId() {
        return 0;
    }

    @Override
    protected int getDrawResource(OvulationTestResult bodyStatus) {
        // 这个方法用不到，所以直接返回0
        return 0;
    }

    @Override
    public int getResource(OvulationTestResult bodyStatus) {
        int drawableResId;
        if (bodyStatus.getResultType() == StripTestResult.ResultType.LOW.getValue()) {
            drawableResId = R.drawable.icon_statistic_negative_l;
        } else if (bodyStatus.getResultType() == StripTestResult.ResultType.HIGH.getValue()) {
            drawableResId = R.drawable.icon_statistic_weakly_l;
        } else if (bodyStatus.getResultType() == StripTestResult.ResultType.PEAK.getValue()) {
            drawableResId = R.drawable.icon_statistic_peak_l;
        } else {
            return 0;
        }
        return drawableResId;
    }

    @Override
    public int getTintColor() {
        return R.color.colorTintPink;
    }

    @Override
    public boolean defaultNeedRender() {
        return true;
    }
}
