/*
 * Fills a render-ordering map from the RenderParameter annotations on a fixed list of render
 * classes. registerRenderManager reads each class's network type, local type and priority, keys
 * the entry by network and priority, and stores the class's canonical name.
 * getRenderParameterLocalType resolves which body-status type value a render uses, and BasicRender
 * calls it as well.
 */
package com.bm.android.thermometer.analysis.statistic;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.analysis.statistic.emotion.EmotionRender;
import com.bm.android.thermometer.analysis.statistic.lh.LhRender;
import com.bm.android.thermometer.analysis.statistic.menstrual.MenstrualRender;
import com.bm.android.thermometer.analysis.statistic.mus.MusRender;
import com.bm.android.thermometer.analysis.statistic.period.PeriodRender;
import com.bm.android.thermometer.analysis.statistic.sleep.SleepRender;
import com.bm.android.thermometer.analysis.statistic.spotting.SpottingRender;
import com.bm.android.thermometer.analysis.statistic.symptom.SymptomRender;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class AnnotationRegisterUtils {
    /**
     * Classes are visited in this order, but the final order in the TreeMap comes from how
     * RenderArrangeKey compares, not from this list.
     */
    private static List<Class<? extends BasicRender>> renderParameterList = new ArrayList<>();

    static {
        renderParameterList.add(SymptomRender.class);
        renderParameterList.add(SpottingRender.class);
        renderParameterList.add(SleepRender.class);
        renderParameterList.add(MenstrualRender.class);
        renderParameterList.add(PeriodRender.class);
        renderParameterList.add(MusRender.class);
        renderParameterList.add(LhRender.class);
        renderParameterList.add(EmotionRender.class);
    }

    public static void registerRenderManager(TreeMap<RenderManagerService.RenderArrangeKey, RenderManagerService.SymptomModel> renderTreeMap) {
        // Runs only on an empty map: a map that holds any entry is left untouched, so a second
        // call adds nothing.
        if (!renderTreeMap.isEmpty()) return;
        for (Class render : renderParameterList) {
            // Classes without the annotation are skipped and never appear in the map.
            if (render.isAnnotationPresent(RenderParameter.class)) {
                RenderParameter renderParameter = (RenderParameter) render.getAnnotation(RenderParameter.class);
                int network = renderParameter.networkType().getValue();
                int localType = getRenderParameterLocalType(renderParameter);
                int priority = renderParameter.priority();
                // If two classes produce keys that compare equal, the later class in the list
                // replaces the earlier entry.
                renderTreeMap.put(
                        new RenderManagerService.RenderArrangeKey(network, priority),
                        new RenderManagerService.SymptomModel(network, localType, render.getCanonicalName())
                );
            }
        }
    }

    public static int getRenderParameterLocalType(RenderParameter parameter) {
        // When localType is left as UNKNOWN, the numeric customLocalType is used instead;
        // otherwise the enum's value is returned and customLocalType is ignored.
        if (parameter.localType() == BodyStatus.StatusType.UNKNOWN) {
            return parameter.customLocalType();
        } else {
            return parameter.localType().getValue();
        }
    }
}
