/*
 * Draws menstrual flow as a filled bar that rises from the cell's bottom edge. The bar height
 * depends on the recorded volume level and is scaled by factor. Unlike the drawable-based plots,
 * it paints straight onto the Canvas with the flow background colour. It reports a white tint and
 * starts hidden.
 */
package com.bm.android.thermometer.module.charge.sta.render.menstrual;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cn.belvatix.be.model.bodystatus.CervicalMucus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.PlotLocation;
import com.bm.android.thermometer.module.charge.sta.render.PlotWrapper;

public class VolumePlot extends PlotWrapper<MenstruationInfo> {

    @Override
    public boolean filterData(MenstruationInfo bodyStatus) {
        // The volume is compared against CervicalMucus.Volume constants; only values above
        // UNKNOWN's pass.
        return bodyStatus.getVolume() > CervicalMucus.Volume.UNKNOWN.getValue();
    }

    @Override
    public void drawContent(MenstruationInfo bodyStatus, Canvas canvas, Context context, float startX, float startY,
                               float endX, float endY, Paint paint, float factor) {
        // Repeats the filter test, so drawContent draws nothing for an unknown volume even when
        // called directly.
        if (bodyStatus.getVolume() > CervicalMucus.Volume.UNKNOWN.getValue()) {
            // Sets height, thirdHeight and twoThirdHeight from this cell's vertical span; they
            // must be set before they are read below.
            initHeight(startY, endY);

            // A volume that matches none of LIGHT, MEDIUM or HEAVY leaves v at 0 and gives a
            // zero-height rectangle.
            float v = 0;
            paint.setColor(context.getResources().getColor(R.color.flow_background));
            if (bodyStatus.getVolume() == CervicalMucus.Volume.LIGHT.getValue()) {
                v = thirdHeight;
            } else if (bodyStatus.getVolume() == CervicalMucus.Volume.MEDIUM.getValue()) {
                v = twoThirdHeight;
            } else if (bodyStatus.getVolume() == CervicalMucus.Volume.HEAVY.getValue()) {
                v = height;
            }
            // The bar spans from endY up to endY - v * factor. For example, HEAVY with factor 0.5
            // fills half the cell height.
            canvas.drawRect(startX, endY - v * factor, endX, endY, paint);
        }
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.ALL;
    }

    @Override
    public int getTitleId() {
        return R.string.curve_text_volume;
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
    public boolean defaultNeedRender() {
        return false;
    }
}
