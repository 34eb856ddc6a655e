/*
 * Registers the "contraction" group: one FRAGMENT route and one ACTIVITY route. Both destinations
 * come from packages under com.bm.android.module.contraction rather than the thermometer package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.module.contraction.history.ContractionHistoryFragment;
import com.bm.android.module.contraction.main.ContractionMainActivity;

import java.util.Map;

public class ARouter$$Group$$contraction implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Two route types share one group. The type argument, not the group, decides how a path is
    // navigated.
    atlas.put("/contraction/history", RouteMeta.build(RouteType.FRAGMENT, ContractionHistoryFragment.class, "/contraction/history", "contraction", null, -1, Integer.MIN_VALUE));
    atlas.put("/contraction/main", RouteMeta.build(RouteType.ACTIVITY, ContractionMainActivity.class, "/contraction/main", "contraction", null, -1, Integer.MIN_VALUE));
  }
}
