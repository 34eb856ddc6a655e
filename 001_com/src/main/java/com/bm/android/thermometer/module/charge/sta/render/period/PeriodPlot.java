/*
 * Colors each day cell of a statistics chart by the menstrual cycle phase of that day, filling the
 * whole cell rectangle. drawContent turns the integer timestamp into a Date, asks CycleTypeUtils
 * for the cycle type, using demo or real data according to isDemo, and maps that type to a color.
 * It stores the color per timestamp so that later redraws of the same day skip the lookup.
 */
package com.bm.android.thermometer.module.charge.sta.render.period;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.analyze.CycleType;
import com.bm.android.thermometer.module.analyze.CycleTypeUtils;
import com.bm.android.thermometer.module.charge.sta.StastisticDrawUtils;
import com.bm.android.thermometer.module.charge.sta.render.PlotLocation;
import com.bm.android.thermometer.module.charge.sta.render.PlotWrapper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PeriodPlot extends PlotWrapper<Integer> {

    /**
     * Maps each timestamp to its resolved color, including -1 results; nothing here clears it, so
     * entries live as long as the plot.
     */
    private Map<Integer, Integer> cycleTypeCache = new HashMap<>();
    /**
     * Read only when a timestamp is not yet cached, so it affects only colors computed after it is
     * set.
     */
    private boolean isDemo;

    @Override
    public void drawContent(Integer timestamp, Canvas canvas, Context context, float left, float top, float right, float bottom, Paint mPaintSmallColor, float progress) {
        int periodColor = -1;
        if (null != cycleTypeCache.get(timestamp)) {
            periodColor = cycleTypeCache.get(timestamp);
        } else {
            Date date = new Date();
            date.setTime(TimeUtil.getTimeInMillis(timestamp));
            CycleType period = CycleTypeUtils.getPeriod(context, date, isDemo);
            periodColor = StastisticDrawUtils.getCycleTypeColor(context, period, true);
            cycleTypeCache.put(timestamp, periodColor);
        }
        // -1 is the "no color" value, and such cells are left undrawn; progress is not used, so
        // this fill is not animated.
        if (periodColor != -1) {
            mPaintSmallColor.setColor(periodColor);
            canvas.drawRect(left, top, right, bottom, mPaintSmallColor);
        }
    }

    @Override
    public boolean defaultNeedRender() {
        return true;
    }

    @Override
    public int getIconId() {
        return 0;
    }

    @Override
    public int getTitleId() {
        return 0;
    }

    @Override
    public boolean filterData(Integer integer) {
        return true;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.ALL;
    }

    public void setDemo(boolean isDemo) {
        this.isDemo = isDemo;
    }
}
