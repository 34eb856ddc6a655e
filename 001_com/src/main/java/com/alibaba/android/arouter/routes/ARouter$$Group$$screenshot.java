/*
 * Registers the one "screenshot" route, an ACTIVITY route that opens ScreenshotShareActivity. Its
 * path is "/screenshot/tribe", which names no screenshot at all.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.module.screen.ScreenshotShareActivity;

import java.util.Map;

/**
 * The screenshot share page that ScreenshotManagerImpl opens ("data" = the screenshot's path). */
public class ARouter$$Group$$screenshot implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/screenshot/tribe", RouteMeta.build(RouteType.ACTIVITY, ScreenshotShareActivity.class, "/screenshot/tribe", "screenshot", null, -1, -2147483648));
  }
}
