/*
 * Colors each day's cell of the statistics chart by its cycle phase. drawContent turns the integer
 * day key into a Date through TimeUtil. It asks CycleTypeUtils for the phase, passing the demo
 * flag, and asks StastisticDrawUtils for that phase's color, then fills the whole cell rectangle.
 * Colors are memoized per key in a map owned by this plot, so each key is looked up only once.
 */
package com.bm.android.thermometer.analysis.statistic.period;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analysis.statistic.PlotLocation;
import com.bm.android.thermometer.analysis.statistic.PlotWrapper;
import com.bm.android.thermometer.analysis.statistic.StastisticDrawUtils;
import com.bm.android.thermometer.analyzechart.CycleTypeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PeriodPlot extends PlotWrapper<Integer> {
    /**
     * Maps a day key to its resolved color, including -1 for days with no color, so those days are
     * not looked up again either.
     */
    private Map<Integer,Integer> cycleTypeCache = new HashMap<>();
    private boolean isDemo;
    @Override
    public int getIconId() {
        return 0;
    }

    @Override
    public int getTitleId() {
        return 0;
    }

    @Override
    public void drawContent(Integer integer, Canvas canvas, Context context, float left, float top, float right, float bottom, Paint paint, float alpha) {
        int color;
        // The null check guards the unboxing on the next line; a key absent from the map goes to
        // the lookup branch.
        if(cycleTypeCache.get(integer) != null){
            color = cycleTypeCache.get(integer);
        }else{
            Date date = new Date();
            date.setTime(TimeUtil.getTimeInMillis(integer));
            color = StastisticDrawUtils.getCycleTypeColor(context,CycleTypeUtils.getPeriod(context,date,isDemo),true) ;
            cycleTypeCache.put(integer,color);
        }
        // -1 means no color for this day
        if(color != -1){
            paint.setColor(color);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }
    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.ALL;
    }

    public void setDemo(boolean demo) {
        isDemo = demo;
    }

    @Override
    public boolean defaultNeedRender() {
        return true;
    }

    @Override
    public boolean filterData(Integer integer) {
        return true;
    }
}
