/*
 * Lists every route group name with the class that registers that group's routes, so a lookup can
 * resolve a group name to its IRouteGroup class. Each group class is loaded only once a route of
 * that group is needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps each route group name to its ARouter$$Group$$ class, in the shape arouter-compiler generates.
 * LogisticsCenter loads this class by the name listed in assets/scan_result.txt. */
public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * Puts 36 name-to-class pairs into the caller's map. A name already present is replaced, and no
   * name repeats within this method.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // String keys match exactly and are case-sensitive. "Analysis" must therefore equal the group
    // string that ARouter$$Group$$Analysis stores in its RouteMeta entries.
    routes.put("Analysis", ARouter$$Group$$Analysis.class);
    routes.put("amazon", ARouter$$Group$$amazon.class);
    // "amzon" and "amazon" are separate keys, each with its own group class.
    routes.put("amzon", ARouter$$Group$$amzon.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("base", ARouter$$Group$$base.class);
    routes.put("bind_device", ARouter$$Group$$bind_device.class);
    routes.put("bodystatus", ARouter$$Group$$bodystatus.class);
    routes.put("bonus", ARouter$$Group$$bonus.class);
    routes.put("calendar", ARouter$$Group$$calendar.class);
    routes.put("cm", ARouter$$Group$$cm.class);
    routes.put("compose", ARouter$$Group$$compose.class);
    routes.put("content", ARouter$$Group$$content.class);
    routes.put("contraction", ARouter$$Group$$contraction.class);
    routes.put("course", ARouter$$Group$$course.class);
    routes.put("curve", ARouter$$Group$$curve.class);
    routes.put("detect", ARouter$$Group$$detect.class);
    routes.put("lilac", ARouter$$Group$$lilac.class);
    routes.put("lock", ARouter$$Group$$lock.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("mall", ARouter$$Group$$mall.class);
    routes.put("me", ARouter$$Group$$me.class);
    routes.put("prime", ARouter$$Group$$prime.class);
    routes.put("privacy", ARouter$$Group$$privacy.class);
    routes.put("record", ARouter$$Group$$record.class);
    routes.put("reminder", ARouter$$Group$$reminder.class);
    routes.put("screenshot", ARouter$$Group$$screenshot.class);
    routes.put("signup", ARouter$$Group$$signup.class);
    routes.put("statistic", ARouter$$Group$$statistic.class);
    // "test_pager" and "test_paper" are distinct keys pointing to distinct classes.
    routes.put("test_pager", ARouter$$Group$$test_pager.class);
    routes.put("test_paper", ARouter$$Group$$test_paper.class);
    routes.put("tribe", ARouter$$Group$$tribe.class);
    routes.put("usersign", ARouter$$Group$$usersign.class);
    routes.put("userstory", ARouter$$Group$$userstory.class);
    routes.put("view", ARouter$$Group$$view.class);
    routes.put("welcome", ARouter$$Group$$welcome.class);
    // "gallery" sits after "welcome" rather than in alphabetical order, which does not matter for
    // lookups by key.
    routes.put("gallery", ARouter$$Group$$gallery.class);
  }
}
