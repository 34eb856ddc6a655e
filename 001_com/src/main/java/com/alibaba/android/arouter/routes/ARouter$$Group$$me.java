/*
 * Registers the three activity routes of the "me" group: changing the user's purpose, the support
 * page, and setting height or weight.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.module.me.activity.ChangePurposeActivity;
import com.bm.android.thermometer.module.me.activity.SupportActivity;
import com.bm.android.thermometer.module.me.activity.SetHeightOrWeightActivity;

import java.util.Map;

/**
 * Routes of the "me" group, in the shape arouter-compiler generates. */
public class ARouter$$Group$$me implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capitals of "changePurpose" and "heightOrWeight", while the stored
    // RouteMeta paths are all lower case. Callers must use the key's exact spelling.
    atlas.put("/me/changePurpose", RouteMeta.build(RouteType.ACTIVITY, ChangePurposeActivity.class, "/me/changepurpose", "me", null, -1, -2147483648));
    atlas.put("/me/support", RouteMeta.build(RouteType.ACTIVITY, SupportActivity.class, "/me/support", "me", null, -1, -2147483648));
    atlas.put("/me/heightOrWeight", RouteMeta.build(RouteType.ACTIVITY, SetHeightOrWeightActivity.class, "/me/heightorweight", "me", null, -1, -2147483648));
  }
}
