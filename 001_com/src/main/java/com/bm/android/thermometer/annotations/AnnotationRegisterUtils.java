package com.bm.android.thermometer.annotations;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.module.charge.sta.render.BasicRender;
import com.bm.android.thermometer.module.charge.sta.render.RenderManagerService;
import com.bm.android.thermometer.module.charge.sta.render.emotion.EmotionRender;
import com.bm.android.thermometer.module.charge.sta.render.lh.LhRender;
import com.bm.android.thermometer.module.charge.sta.render.menstrual.MenstrualRender;
import com.bm.android.thermometer.module.charge.sta.render.mus.MusRender;
import com.bm.android.thermometer.module.charge.sta.render.period.PeriodRender;
import com.bm.android.thermometer.module.charge.sta.render.sleep.SleepRender;
import com.bm.android.thermometer.module.charge.sta.render.spotting.SpottingRender;
import com.bm.android.thermometer.module.charge.sta.render.symptom.SymptomRender;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class AnnotationRegisterUtils {
    /**
     * The TreeMap orders entries by key. Insertion order only decides which class wins when two
     * keys compare equal.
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

    public static void registerRenderManager(TreeMap<RenderManagerService.RenderArrangeKey, RenderManagerService.SymptomModel> symptomsMap) {
        // Fills the map only once. A non-empty map is left untouched, so repeat calls are
        // harmless.
        if (!symptomsMap.isEmpty()) {
            return;
        }

        for (Class clazz : renderParameterList) {
            // Classes without @RenderParameter are skipped and never get a map entry.
            if (clazz.isAnnotationPresent(RenderParameter.class)) {
                RenderParameter annotation = (RenderParameter) clazz.getAnnotation(RenderParameter.class);
                int localType = getRenderParameterLocalType(annotation);
                int networkType = annotation.networkType().getValue();
                int priority = annotation.priority();

                // A key equal to an earlier one replaces that entry, so the later class in the
                // list wins.
                symptomsMap.put(new RenderManagerService.RenderArrangeKey(networkType, priority),
                        new RenderManagerService.SymptomModel(networkType, localType, clazz.getCanonicalName()));
            }
        }
    }

    /**
     * Uses customLocalType only when localType is UNKNOWN. For example, UNKNOWN with
     * customLocalType 5 gives 5. If neither is set, the result is 0.
     */
    public static int getRenderParameterLocalType(RenderParameter annotation) {
        return annotation.localType() == BodyStatus.StatusType.UNKNOWN ? annotation.customLocalType() : annotation.localType().getValue();
    }

}
