/*
 * Draws menstrual flow as a filled bar rising from the bottom of its cell. LIGHT, MEDIUM and HEAVY
 * volumes fill a third, two thirds or the full inherited height, scaled by ratio. Unlike the icon
 * plots, it extends PlotWrapper and paints on the canvas itself. Volume values are read from
 * MenstruationInfo and compared against the CervicalMucus.Volume constants.
 */
package com.bm.android.thermometer.analysis.statistic.menstrual;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cn.belvatix.be.model.bodystatus.CervicalMucus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.statistic.PlotLocation;
import com.bm.android.thermometer.analysis.statistic.PlotWrapper;

public class VolumePlot extends PlotWrapper<MenstruationInfo> {
    @Override
    public int getIconId() {
        return com.bm.android.thermometer.bodystatus.R.drawable.icon_statistic_flow;
    }

    @Override
    public int getTitleId() {
        return com.base.strings.femometer.R.string.curve_text_volume;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.ALL;
    }

    @Override
    public boolean filterData(MenstruationInfo data) {
        return data.getVolume() > CervicalMucus.Volume.UNKNOWN.getValue();
    }

    @Override
    public void drawContent(MenstruationInfo data, Canvas canvas, Context context, float left, float top,
                            float right, float bottom, Paint paint, float ratio) {
        // Mirrors filterData: an unset volume draws nothing.
        if (data.getVolume() <= CervicalMucus.Volume.UNKNOWN.getValue()) {
            return;
        }

        // initHeight receives this cell's top and bottom before thirdHeight, twoThirdHeight and
        // height are read below.
        initHeight(top, bottom);

        // The colour is set on the caller's Paint and stays set after this method returns.
        paint.setColor(context.getResources().getColor(R.color.flow_background));

        // A volume above UNKNOWN that matches none of the three levels leaves 0 here and draws an
        // empty bar.
        float currHeight = 0;
        if (data.getVolume() == CervicalMucus.Volume.LIGHT.getValue()) {
            currHeight = thirdHeight;
        } else if (data.getVolume() == CervicalMucus.Volume.MEDIUM.getValue()) {
            currHeight = twoThirdHeight;
        } else if (data.getVolume() == CervicalMucus.Volume.HEAVY.getValue()) {
            currHeight = height;
        }

        // The top edge is bottom minus the scaled height. With bottom 100, currHeight 60 and ratio
        // 0.5, the bar spans y 70 to 100.
        canvas.drawRect(left, bottom - currHeight * ratio, right, bottom, paint);
    }

    @Override
    public boolean defaultNeedRender() {
        return false;
    }

    @Override
    public int getTintColor() {
        // The tint is white, while the bar itself is filled with the flow_background colour.
        return Color.WHITE;
    }
}
