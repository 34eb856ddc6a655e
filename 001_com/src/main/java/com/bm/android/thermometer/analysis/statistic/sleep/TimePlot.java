/*
 * Draws a vertical bar for the hours slept, rising from the bottom of the cell, and returns opaque
 * white as its tint color.
 */
package com.bm.android.thermometer.analysis.statistic.sleep;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.statistic.PlotLocation;
import com.bm.android.thermometer.analysis.statistic.PlotWrapper;

public class TimePlot extends PlotWrapper<SleepInfo> {
    @Override
    public void drawContent(SleepInfo item, Canvas canvas, Context context, float left, float top, float right, float bottom, Paint paint, float alpha) {
        double sleepHours = item.getSleepHours();
        // Zero or negative hours draw nothing, matching filterData below.
        if(sleepHours > 0.0d){
            // Called with this cell's bounds before the inherited height is read in the
            // calculation below.
            initHeight(top,bottom);
            paint.setColor(context.getResources().getColor(R.color.flow_background));
            // bar height grows with sleep hours, full height from 10 hours on
            top =bottom - (sleepHours >= 10.0d ? height : (float) (height * sleepHours/10.0d)) * alpha;
            canvas.drawRect(left,top,right,bottom,paint);
        }
    }

    @Override
    public int getIconId() {
        return com.bm.android.thermometer.bodystatus.R.drawable.icon_statistic_flow;
    }

    @Override
    public int getTitleId() {
        return com.base.strings.femometer.R.string.sleep_time;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.ALL;
    }

    @Override
    public boolean defaultNeedRender() {
        return true;
    }

    @Override
    public boolean filterData(SleepInfo item) {
        return item.getSleepHours() > 0.0d;
    }

    @Override
    public int getTintColor() {
        // 0xFFFFFFFF is opaque white as an ARGB int.
        return 0xFFFFFFFF;
    }
}
