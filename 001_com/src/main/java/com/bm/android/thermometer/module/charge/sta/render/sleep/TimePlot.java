/*
 * Draws hours slept as a bar rising from the bottom of the day cell, scaled so that ten hours fill
 * the full plot height. Both filterData and drawContent require positive sleep hours, and progress
 * scales the drawn height of the bar.
 */
package com.bm.android.thermometer.module.charge.sta.render.sleep;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.PlotLocation;
import com.bm.android.thermometer.module.charge.sta.render.PlotWrapper;

public class TimePlot extends PlotWrapper<SleepInfo> {

    @Override
    public void drawContent(SleepInfo sleepInfo, Canvas canvas, Context context, float left, float top, float right, float bottom, Paint mPaintSmallColor, float progress) {
        double time = sleepInfo.getSleepHours();

        // Zero or negative hours draw nothing, matching filterData.
        if (time > 0) {
            // height is read only after initHeight has received this cell's top and bottom.
            initHeight(top, bottom);
            mPaintSmallColor.setColor(context.getResources().getColor(R.color.flow_background));
            float h;
            // Caps the bar: with height 100, 6 hours gives h = 60 and 12 hours gives 100.
            if (time >= 10) {
                h = height;
            } else {
                h = (float) (height * time / 10);
            }
            // The bar grows from the bottom: h = 60 with progress 0.5 draws from bottom - 30 to
            // bottom.
            canvas.drawRect(left, bottom - h * progress, right, bottom, mPaintSmallColor);
        }
    }

    @Override
    public boolean defaultNeedRender() {
        return true;
    }

    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_flow;
    }

    @Override
    public int getTintColor() {
        return Color.WHITE;
    }

    @Override
    public int getTitleId() {
        return R.string.sleep_time;
    }

    @Override
    public boolean filterData(SleepInfo sleepInfo) {
        return sleepInfo.getSleepHours() > 0;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.ALL;
    }
}
