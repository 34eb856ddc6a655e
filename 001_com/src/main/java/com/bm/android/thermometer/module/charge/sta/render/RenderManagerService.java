/*
 * Keeps one static, priority-ordered registry of render models, filled by an annotation scan, and
 * builds render objects by reflection on demand. registerRenderManager must run before the other
 * methods, or both lookups see an empty map. The map is shared by all instances, while each
 * instance keeps its own cache of constructed renders tied to its Context. getShowTitle yields
 * title objects in priority order, and getRenderManager turns a network type into a cached render
 * instance.
 */
package com.bm.android.thermometer.module.charge.sta.render;

import android.content.Context;
import android.util.Log;

import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.annotations.AnnotationRegisterUtils;
import com.bm.android.thermometer.annotations.RenderParameter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RenderManagerService {
    /**
     * Keys compare by priority alone, so each registered priority must be unique: a second key
     * with the same priority counts as equal and replaces the earlier model. Iteration runs in
     * ascending priority, e.g. priorities 32 and 5 come out as 5 then 32.
     */
    private static TreeMap<RenderArrangeKey, SymptomModel> symptomsMap = new TreeMap<>(new Comparator<RenderArrangeKey>() {
        @Override
        public int compare(RenderArrangeKey m1, RenderArrangeKey m2) {
            return m1.getPriority() - m2.getPriority();
        }
    });
    //已经解析好的 manager
    private Map<Integer, BasicRender> renders = new HashMap<>();
    private Context context;

    /**
     * Passes the static map to the annotation utility to fill; every instance sees the result.
     */
    public static void registerRenderManager() {
        AnnotationRegisterUtils.registerRenderManager(symptomsMap);
    }

    public RenderManagerService(Context context) {
        this.context = context;
    }

    /**
     * Walks models in ascending priority and keeps each title object that passes filter, so the
     * list order matches the registry order.
     */
    public List<SymptomModel.StatisticObject> getShowTitle(short userType) {
        List<SymptomModel.StatisticObject> list = new ArrayList<>();
        for (RenderArrangeKey key : symptomsMap.keySet()) {
            SymptomModel model = symptomsMap.get(key);

            //排卵测试结果 data 只对备孕用户显示
            if (filter(userType, model.getStatisticTitleObject().bodyStatusType)) {
                list.add(model.getStatisticTitleObject());
            }
        }
        return list;
    }

    /**
     * Returns false only for ovulation-test entries when the user type is not conception; every
     * other status type passes for every user, e.g. an emotions entry always passes.
     */
    private boolean filter(short userType, int bodyStatusType) {
        if (bodyStatusType == BodyStatus.StatusType.OVULATION_TEST.getValue()) {
            if (userType != UserType.CONCEPTION.getValue()) {
                return false;
            }
        }
        return true;
    }

    /**
     * On a cache miss it scans for the first key with this network type, calls the named class's
     * public (Context) constructor and caches the result. If nothing matches or construction
     * throws, the failure is logged, nothing is cached and null is returned, so a later call tries
     * again.
     */
    public BasicRender getRenderManager(int type) {
        if (renders.get(type) == null) {
            for (RenderArrangeKey key : symptomsMap.keySet()) {
                if (key.getNetworkType() == type) {
                    try {
                        BasicRender renderManager = (BasicRender) Class.forName(symptomsMap.get(key).getRenderName())
                                .getConstructor(Context.class)
                                .newInstance(context);
                        renders.put(type, renderManager);
                    } catch (BasicRender.CheckRuntimeException e) {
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


    /**
     * Sort key for the registry: the server data type plus a display priority, where a smaller
     * priority sorts first.
     */
    public static class RenderArrangeKey {
        //网络类型
        int networkType;
        //排序优先级，越小越靠前
        int priority;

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

    /**
     * Pairs the render class name with the title object read from that class's RenderParameter
     * annotation.
     */
    public static class SymptomModel {
        //显示当前 data 类型的 icon 和 title
        private StatisticObject statisticTitleObject;
        private String renderName;

        public SymptomModel(int networkType, int bodyStatusType, String renderManagerClass) {
            this.renderName = renderManagerClass;
            resolveParameter(networkType, bodyStatusType, renderManagerClass);
        }

        /**
         * Reads label, title and instructions text from the annotation and throws a
         * RuntimeException when label or title is -1. An unannotated class, or a class name that
         * cannot be found (the stack trace is printed), leaves statisticTitleObject null.
         */
        private void resolveParameter(int networkType, int bodyStatusType, String renderManagerClass) {
            try {
                Class<?> clz = Class.forName(renderManagerClass);
                if (clz.isAnnotationPresent(RenderParameter.class)) {

                    RenderParameter annotation = clz.getAnnotation(RenderParameter.class);
                    int label = annotation.label();
                    int title = annotation.title();
                    int instructionsDialogContent = annotation.instructionsDialogContent();

                    if (label == -1 || title == -1) {
                        throw new RuntimeException("RenderManager 应该添加 RenderParameter注解以确定其显示 icon 和 title");
                    }
                    this.statisticTitleObject = new StatisticObject(label, title, networkType, bodyStatusType, instructionsDialogContent);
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
         * Display data for one data type; emptyContent holds the annotation's
         * instructionsDialogContent.
         */
        public static class StatisticObject {

            private int iconId;
            private int titleId;
            private int networkType;
            private int bodyStatusType;
            private int emptyContent;

            public StatisticObject(int iconId, int titleId, int networkType, int bodyStatusType, int emptyContent) {
                this.iconId = iconId;
                this.titleId = titleId;
                this.networkType = networkType;
                this.bodyStatusType = bodyStatusType;
                this.emptyContent = emptyContent;
            }

            public int getIconId() {
                return iconId;
            }

            public int getTitleId() {
                return titleId;
            }

            public int getNetworkType() {
                return networkType;
            }

            public int getBodyStatusType() {
                return bodyStatusType;
            }

            public int getEmptyContent() {
                return emptyContent;
            }
        }
    }
}
