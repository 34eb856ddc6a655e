/*
 * Registers the "gallery" group's one route, "/gallery/home", as a FRAGMENT route for
 * GalleryFragment. Navigating to it yields a fragment instance instead of starting an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.gallery.GalleryFragment;

import java.util.Map;

/**
 * Routes of the "gallery" group, in the shape arouter-compiler generates. */
public class ARouter$$Group$$gallery implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/gallery/home", RouteMeta.build(RouteType.FRAGMENT, GalleryFragment.class, "/gallery/home", "gallery", null, -1, -2147483648));
  }
}
