/*
 * Registers the mood statistic through RenderParameter. It links the local and network emotion
 * status types to its icon, title, instruction text and priority, and supplies the positive and
 * negative plots that draw it.
 */
package com.bm.android.thermometer.analysis.statistic.emotion;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.Emotions;

import com.bm.android.thermometer.analysis.statistic.BasicPlot;
import com.bm.android.thermometer.analysis.statistic.BodyStatusRender;
import com.bm.android.thermometer.analysis.statistic.RenderAlignment;
import com.bm.android.thermometer.analysis.statistic.RenderParameter;

import java.util.ArrayList;

@RenderParameter(
        localType = BodyStatus.StatusType.EMOTIONS,
        networkType = BodyStatusSummary.Type.EMOTIONS,
        label = "icon_emotion_white",
        title = "calendar_text_mood",
        instructionsDialogContent = "bodystatus_summary_mood_instruction",
        priority = 32
)
public class EmotionRender extends BodyStatusRender<Emotions> {
    public EmotionRender(Context context) {
        super(context);
    }

    @Override
    public ArrayList<BasicPlot<Emotions>> getPlots() {
        // A fresh list is built on every call, with the positive plot first and the negative
        // second, both sharing the renderer's context.
        ArrayList<BasicPlot<Emotions>> plots = new ArrayList<>();
        plots.add(new PositivePlot(context));
        plots.add(new NegativePlot(context));
        return plots;
    }

    @Override
    public RenderAlignment getDefaultRenderAlignment() {
        // Mood rows default to right alignment.
        return RenderAlignment.ALIGN_RIGHT;
    }
}
