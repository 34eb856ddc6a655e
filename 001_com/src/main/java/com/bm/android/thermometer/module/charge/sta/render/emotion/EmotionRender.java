/*
 * Renders mood records. The RenderParameter annotation gives RenderManagerService the network
 * type, priority 32, icon, title and instructions text, which it reads by reflection. The public
 * (Context) constructor is the one the registry calls. Each instance supplies a positive and a
 * negative plot, and aligns right by default.
 */
package com.bm.android.thermometer.module.charge.sta.render.emotion;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.Emotions;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.RenderParameter;
import com.bm.android.thermometer.module.charge.sta.render.BasicPlot;
import com.bm.android.thermometer.module.charge.sta.render.BodyStatusRender;
import com.bm.android.thermometer.module.charge.sta.render.RenderAlignment;

import java.util.ArrayList;

@RenderParameter(networkType = BodyStatusSummary.Type.EMOTIONS,
        priority = 32,
        label = R.drawable.icon_emotion_white,
        localType = BodyStatus.StatusType.EMOTIONS,
        title = R.string.calendar_text_mood, instructionsDialogContent = R.string.bodystatus_summary_mood_instruction
)
public class EmotionRender extends BodyStatusRender<Emotions> {
    public EmotionRender(Context activity) {
        super(activity);
    }

    /**
     * Builds a new list on each call, positive plot first and negative plot second, both sharing
     * this render's context.
     */
    @Override
    public ArrayList<BasicPlot<Emotions>> getPlots() {
        ArrayList<BasicPlot<Emotions>> list = new ArrayList<>();
        list.add(new PositivePlot(context));
        list.add(new NegativePlot(context));

        return list;
    }


    @Override
    public RenderAlignment getDefaultRenderAlignment() {
        return RenderAlignment.ALIGN_RIGHT;
    }
}
