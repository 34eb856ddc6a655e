/*
 * Draws the sleep mark for a day column: a bar whose height grows with hours slept, and an
 * insomnia icon when the recorded quality is poor. On a wrapper's first draw, the first sleep
 * record, or an empty SleepInfo when there is none, is checked for quality and duration. The bar
 * height, icon and bubble text are then cached on the wrapper.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;

import java.util.List;

public class SleepRenderModel extends BaseRenderModel {
    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.SLEEP;
    }

    @Override
    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.SLEEP.getValue();
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float startX, float stopX, RenderModelWrapper wrapper) {
        if(!wrapper.init) {
            List records = RecordHelper.getInstance().getRecords(wrapper.bodyStatusModel.getDetail(), getStatusType());
            SleepInfo sleepInfo = null;
            if(records!=null&&records.size()>0){
                sleepInfo = (SleepInfo) records.get(0);
            }else {
                // A default SleepInfo lets the quality and duration checks below run without a
                // null case.
                sleepInfo = new SleepInfo();
            }
            if(qualityRender(sleepInfo)){
                wrapper.renderIcon = R.drawable.icon_curve_insomnia;
                wrapper.needRender = true;
            }
            int sleep = getSleepTime(sleepInfo);
            if(sleep>0) {
                wrapper.sleepHeight = sleep;
                wrapper.needRender = true;
            }

            // Bubble text is built only when the quality or duration check turned rendering on.
            if(wrapper.needRender) {
                wrapper.bubbleContent = getPopupTitle(context) + RecordHelper.getInstance().getResult(sleepInfo);
            }
            wrapper.init = true;
        }

        if(wrapper.needRender) {
            if(wrapper.sleepHeight>0) {
                // sleepHeight is measured up from the grid bottom.
                canvas.drawRect(startX, getGridBottom() - wrapper.sleepHeight, stopX, getGridBottom(), volumePaint);
            }
            if(wrapper.renderIcon>0){
                drawBodyStatusIcon(canvas, context, startX, stopX-startX, wrapper.renderIcon);
            }
        }
    }

    private boolean qualityRender(SleepInfo sleepInfo) {
        int sleepDetailQuality = sleepInfo.getSleepDetailQuality();
        // A detailed quality above UNKNOWN takes precedence, and anything other than SLEEP_WELL
        // shows the icon. Only without it is the coarse quality used, where just POOR counts.
        if(sleepDetailQuality>SleepInfo.SleepDetailQuality.UNKNOWN.getValue()){
            if(sleepDetailQuality!=SleepInfo.SleepDetailQuality.SLEEP_WELL.getValue()){
                return true;
            }
        }else {
            int sleepQuality = sleepInfo.getSleepQuality();
            if(sleepQuality == SleepInfo.SleepQuality.POOR.getValue()){
                return true;
            }
        }
        return false;
    }

    private int getSleepTime(SleepInfo sleepInfo) {
        int sleepStartHeight = 0;
        double sleepTime = sleepInfo.getSleepHours();
        if(sleepTime>0){
            // Ten hours or more fill the whole grid height; fewer hours scale linearly, so with a
            // 90-pixel grid 5 hours gives 45, and 2.5 hours gives 22 after truncation.
            if(sleepTime>=10){
                sleepStartHeight = (int) (getGridBottom()-getGridTop());
            }else {
                sleepStartHeight = (int) (float) ((getGridBottom()-getGridTop())*sleepTime/10);
            }

        }
        return sleepStartHeight;
    }

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.sleep_text_sleep;
    }

    @Override
    public boolean initClickable() {

        return true;
    }
}
