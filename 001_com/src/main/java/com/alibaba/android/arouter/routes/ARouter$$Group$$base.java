/*
 * Registers the single "base" group route with ARouter, mapping "/base/feoWebView" to
 * FeoWebViewActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.module.FeoWebViewActivity;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capital V, while the path argument is the lowercased "/base/feowebview".
    atlas.put("/base/feoWebView", RouteMeta.build(RouteType.ACTIVITY, FeoWebViewActivity.class, "/base/feowebview", "base", null, -1, Integer.MIN_VALUE));
  }
}
