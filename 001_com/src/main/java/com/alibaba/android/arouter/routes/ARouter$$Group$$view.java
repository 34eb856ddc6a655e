/*
 * Registers two PROVIDER routes in the "view" group, one for each hint view provider. Other
 * modules can obtain them by path and need no direct reference to the widget classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.widgets.HintCurveViewProvider;
import com.bm.android.thermometer.widgets.HintViewProvider;

import java.util.Map;

/**
 * Routes of the "view" group, in the shape arouter-compiler generates. */
public class ARouter$$Group$$view implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys "/view/HintCurveView" and "/view/HintView" are distinct even though one is a prefix
    // of the other, because map lookups match the whole string.
    atlas.put("/view/HintCurveView", RouteMeta.build(RouteType.PROVIDER, HintCurveViewProvider.class, "/view/hintcurveview", "view", null, -1, -2147483648));
    atlas.put("/view/HintView", RouteMeta.build(RouteType.PROVIDER, HintViewProvider.class, "/view/hintview", "view", null, -1, -2147483648));
  }
}
