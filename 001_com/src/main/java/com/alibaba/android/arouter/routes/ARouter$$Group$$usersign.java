/*
 * Registers the "usersign" group's single route, a PROVIDER for UserLoginRecordImpl under
 * "/usersign/LoginRecord". Code can then reach the login-record service by path alone.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.user2.UserLoginRecordImpl;

import java.util.Map;

/**
 * Routes of the "usersign" group, in the shape arouter-compiler generates. */
public class ARouter$$Group$$usersign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/usersign/LoginRecord", RouteMeta.build(RouteType.PROVIDER, UserLoginRecordImpl.class, "/usersign/loginrecord", "usersign", null, -1, -2147483648));
  }
}
