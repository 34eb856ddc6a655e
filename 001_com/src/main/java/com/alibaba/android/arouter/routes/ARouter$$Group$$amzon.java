/*
 * Registers the single "amzon" route, an activity that shows the special-event dialog. The group
 * name "amzon" is its own key, separate from "amazon", so callers must spell it exactly this way
 * to reach this dialog.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.amazon.home.SpecialEventDialogActivity;

import java.util.Map;

/**
 * Routes of the "amzon" group, in the shape arouter-compiler generates. */
public class ARouter$$Group$$amzon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/amzon/specialEventDialog", RouteMeta.build(RouteType.ACTIVITY, SpecialEventDialogActivity.class, "/amzon/specialeventdialog", "amzon", null, -1, -2147483648));
  }
}
