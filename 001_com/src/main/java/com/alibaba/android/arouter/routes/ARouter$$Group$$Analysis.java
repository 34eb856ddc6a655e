/*
 * Registers the seven routes of the "Analysis" group into the map ARouter passes in. Six routes
 * are activity screens for cycle mood, sleep and current or history analysis, and one is a
 * sleep-curve provider service. Each put keys a route by its path string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.analysis.mood.CurrentCycleMoodHorizontalActivity;

import java.util.Map;

/**
 * Routes of the "Analysis" group, in the shape arouter-compiler generates. */
public class ARouter$$Group$$Analysis implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case path, while the RouteMeta stores the same path in lower
    // case. The group "Analysis" equals the key's first segment. Every entry also passes a null
    // parameter map, priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/Analysis/CurrentCycleMoodHorizontal", RouteMeta.build(RouteType.ACTIVITY, CurrentCycleMoodHorizontalActivity.class, "/analysis/currentcyclemoodhorizontal", "Analysis", null, -1, -2147483648));
    atlas.put("/Analysis/sleep/schedule", RouteMeta.build(RouteType.ACTIVITY, com.bm.android.thermometer.analysis.sleep.SleepScheduleActivity.class, "/analysis/sleep/schedule", "Analysis", null, -1, -2147483648));
    atlas.put("/Analysis/PeriodSleep", RouteMeta.build(RouteType.ACTIVITY, com.bm.android.thermometer.analysis.sleep.PeriodSleepActivity.class, "/analysis/periodsleep", "Analysis", null, -1, -2147483648));
    atlas.put("/Analysis/InterpreteSceneDemo", RouteMeta.build(RouteType.ACTIVITY, com.bm.android.thermometer.analysis.current.CurrentInterceptSceneDemoActivity.class, "/analysis/interpretescenedemo", "Analysis", null, -1, -2147483648));
    atlas.put("/Analysis/current", RouteMeta.build(RouteType.ACTIVITY, com.bm.android.thermometer.analysis.current.AnalyzeCurrentActivity.class, "/analysis/current", "Analysis", null, -1, -2147483648));
    atlas.put("/Analysis/historylist", RouteMeta.build(RouteType.ACTIVITY, com.bm.android.thermometer.analysis.history.AnalyzeHistoryActivity.class, "/analysis/historylist", "Analysis", null, -1, -2147483648));
    // This is the group's only PROVIDER entry; the other six build ACTIVITY routes.
    atlas.put("/Analysis/provider/PeriodSleepCurve", RouteMeta.build(RouteType.PROVIDER, com.bm.android.thermometer.analysis.sleep.SleepCurveProvider.class, "/analysis/provider/periodsleepcurve", "Analysis", null, -1, -2147483648));
  }
}
