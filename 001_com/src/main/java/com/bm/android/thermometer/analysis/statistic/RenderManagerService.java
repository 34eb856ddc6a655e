/*
 * Holds a static registry of symptom renderers, filled by
 * AnnotationRegisterUtils.registerRenderManager and ordered by priority. Each instance also
 * creates BasicRender objects by reflection and caches them by network type. getShowTitle walks
 * the registry in priority order, collecting each entry's title object. registerRenderManager must
 * run first; otherwise both lookups find nothing. SymptomModel reads a render class's
 * RenderParameter annotation to build its title object.
 */
package com.bm.android.thermometer.analysis.statistic;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RenderManagerService {

    // RenderArrangeKey 登记类--可参考 AnnotationRegisterUtils
    private static TreeMap<RenderArrangeKey, SymptomModel> symptomsMap =
            new TreeMap<>(new Comparator<RenderArrangeKey>() {
                @Override
                public int compare(RenderArrangeKey renderArrangeKey, RenderArrangeKey t1) {
                    // Keys compare only by priority, so a second key with an equal priority
                    // replaces the earlier entry's value in the TreeMap; RenderParameter therefore
                    // requires distinct priorities.
                    return renderArrangeKey.getPriority() - t1.getPriority();
                }
            });
    private Map<Integer, BasicRender> renders = new HashMap<>();
    private Context context;

    public static void registerRenderManager() {
        AnnotationRegisterUtils.registerRenderManager(symptomsMap);
    }

    public RenderManagerService(Context context) {
        this.context = context;
    }

    public List<SymptomModel.StatisticObject> getShowTitle(short userType) {
        List<SymptomModel.StatisticObject> statisticObjects = new ArrayList<>();
        // The keySet is iterated in ascending priority, so priority 1 is listed before priority 2.
        for (RenderArrangeKey renderArrangeKeys : symptomsMap.keySet()) {
            SymptomModel symptomModel = symptomsMap.get(renderArrangeKeys);
            if (filter(userType, symptomModel.getStatisticTitleObject().bodyStatusType))
                statisticObjects.add(symptomModel.getStatisticTitleObject());
        }
        return statisticObjects;
    }

    /**
     * Only the ovulation-test entry is filtered, and it is kept only for the conception user type;
     * every other type passes.
     */
    private boolean filter(short userType, int bodyStatusType) {
        if (bodyStatusType == BodyStatus.StatusType.OVULATION_TEST.getValue()) {
            return userType == UserType.CONCEPTION.getValue();
        }
        return true;
    }

    public BasicRender getRenderManager(int type) {
        // A null result is not cached, so a type with no matching key, or a failed construction,
        // is looked up again on the next call.
        if (renders.get(type) == null) {
            // The scan stops at the first key whose network type matches, whether or not the
            // instance was created.
            for (RenderArrangeKey temp : symptomsMap.keySet()) {
                if (temp.getNetworkType() == type) {
                    try {
                        //根据反射实例化对象
                        BasicRender o =
                                (BasicRender) Class.forName(symptomsMap.get(temp).getRenderName()).getConstructor(Context.class).newInstance(context);
                        renders.put(type, o);
                    } catch (BasicRender.CheckRuntimeException e) {
                        // Construction errors are only logged, so the caller receives null.
                        Log.e("newInstance", "error:" + e.getMessage());
                    } catch (Exception e) {
                        Log.e("RenderError", "error:" + e.getMessage());
                    }
                    break;
                }
            }
        }
        return renders.get(type);
    }

    //MODEL 实体
    public static class SymptomModel {
        private String renderName;
        private StatisticObject statisticTitleObject;

        /**
         * peak is the fully qualified render class name; it is kept for the reflective
         * construction in getRenderManager.
         */
        public SymptomModel(int nType, int localType, String peak) {
            this.renderName = peak;
            resolveParameter(nType, localType, peak);
        }

        private void resolveParameter(int nType, int localType, String peak) {
            Class<?> clazz = null;
            try {
                // If the class is not found, or has no RenderParameter annotation,
                // statisticTitleObject stays null.
                clazz = Class.forName(peak);
                if (clazz.isAnnotationPresent(RenderParameter.class)) {
                    RenderParameter parameter = clazz.getAnnotation(RenderParameter.class);
                    String iconId = parameter.label();
                    String titleId = parameter.title();
                    String emptyContent = parameter.instructionsDialogContent();
                    // An annotated class must give both a label and a title, otherwise a
                    // RuntimeException is thrown.
                    if (TextUtils.isEmpty(iconId) || TextUtils.isEmpty(titleId)) {
                        throw new RuntimeException("RenderManager 应该添加 RenderParameter注解以确定其显示 icon 和 title");
                    }
                    statisticTitleObject = new StatisticObject(iconId, titleId,  nType,  localType,
                            emptyContent);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        }

        public StatisticObject getStatisticTitleObject() {
            return statisticTitleObject;
        }

        public String getRenderName() {
            return renderName;
        }

        /**
         * Display data for one symptom entry; iconId and titleId are the annotation's label and
         * title strings, not resolved resources.
         */
        public static class StatisticObject {
            private String iconId;
            private String titleId;
            private int networkType;
            private int bodyStatusType;
            private String emptyContent;

            public StatisticObject(String iconId, String titleId, int networkType, int bodyStatusType, String emptyContent) {
                this.iconId = iconId;
                this.titleId = titleId;
                this.networkType = networkType;
                this.bodyStatusType = bodyStatusType;
                this.emptyContent = emptyContent;
            }

            public int getNetworkType() {
                return networkType;
            }

            public int getBodyStatusType() {
                return bodyStatusType;
            }

            public String getIconId() {
                return iconId;
            }

            public String getTitleId() {
                return titleId;
            }

            public String getEmptyContent() {
                return emptyContent;
            }


        }
    }

    //KEY
    public static class RenderArrangeKey {
        /**
         * Pairs a network type with a priority; only the priority takes part in ordering.
         */
        int priority;
        int networkType;

        public RenderArrangeKey(int networkType, int priority) {
            this.networkType = networkType;
            this.priority = priority;
        }

        public int getNetworkType() {
            return networkType;
        }


        public int getPriority() {
            return priority;
        }
    }
}
