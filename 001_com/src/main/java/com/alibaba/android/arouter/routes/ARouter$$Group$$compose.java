/*
 * Registers the single "compose" route, a PROVIDER entry for ThemeProvider. Other modules can then
 * fetch the theme service by path ("/compose/provider/Theme") without a compile-time dependency on
 * the class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.base.compose.provider.ThemeProvider;

import java.util.Map;

/**
 * Routes of the "compose" group, in the shape arouter-compiler generates. */
public class ARouter$$Group$$compose implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/compose/provider/Theme", RouteMeta.build(RouteType.PROVIDER, ThemeProvider.class, "/compose/provider/theme", "compose", null, -1, -2147483648));
  }
}
