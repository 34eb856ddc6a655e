/*
 * Registers the "content" group's one route, a FRAGMENT whose destination is
 * ArticleContentFragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.article.fragment.ArticleContentFragment;

import java.util.Map;

public class ARouter$$Group$$content implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For a FRAGMENT route, ARouter's navigation returns a new fragment instance instead of
    // starting an activity.
    atlas.put("/content/articles", RouteMeta.build(RouteType.FRAGMENT, ArticleContentFragment.class, "/content/articles", "content", null, -1, Integer.MIN_VALUE));
  }
}
