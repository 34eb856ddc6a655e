/*
 * Registers the single "cm" group route, mapping "/cm/detect/result" to CMAssistantResultActivity,
 * a class from a calendar.record package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.module.calendar.record.CMAssistantResultActivity;

import java.util.Map;

public class ARouter$$Group$$cm implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "cm" matches the first path segment, as in every other group loader here.
    atlas.put("/cm/detect/result", RouteMeta.build(RouteType.ACTIVITY, CMAssistantResultActivity.class, "/cm/detect/result", "cm", null, -1, Integer.MIN_VALUE));
  }
}
