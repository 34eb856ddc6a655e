/*
 * Registers the single "calendar" group route with ARouter, sending "/calendar/year" to
 * YearActivity as an ACTIVITY with no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.module.calendar.year.YearActivity;

import java.util.Map;

public class ARouter$$Group$$calendar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is already lowercase, so it equals the path argument.
    atlas.put("/calendar/year", RouteMeta.build(RouteType.ACTIVITY, YearActivity.class, "/calendar/year", "calendar", null, -1, Integer.MIN_VALUE));
  }
}
