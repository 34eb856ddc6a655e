/*
 * Registers the five "record" activity routes: hospital bag, to-do list, baby names, contractions
 * and pregnancy diet. Four classes come from the record module's packages.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.module.contraction.main.ContractionMainActivity;
import com.bm.android.module.record.babyname.BabyNameActivity;
import com.bm.android.module.record.hospitalbag.HospitalBagActivity;
import com.bm.android.module.record.pregnancy_diet.PregnancyDietActivity;
import com.bm.android.module.record.todolist.ToDoListActivity;

import java.util.Map;

/**
 * Routes of the "record" group, in the shape arouter-compiler generates. */
public class ARouter$$Group$$record implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The mixed-case key "/record/HospitalBag" is stored as "/record/hospitalbag". Any rename has
    // to keep the key callers use.
    atlas.put("/record/HospitalBag", RouteMeta.build(RouteType.ACTIVITY, HospitalBagActivity.class, "/record/hospitalbag", "record", null, -1, -2147483648));
    atlas.put("/record/ToDoList", RouteMeta.build(RouteType.ACTIVITY, ToDoListActivity.class, "/record/todolist", "record", null, -1, -2147483648));
    atlas.put("/record/babyName", RouteMeta.build(RouteType.ACTIVITY, BabyNameActivity.class, "/record/babyname", "record", null, -1, -2147483648));
    // ContractionMainActivity lives in the contraction module's package, yet it is registered here
    // under "/record/contractionMain" in group "record". A caller must therefore reach it through
    // this path and group.
    atlas.put("/record/contractionMain", RouteMeta.build(RouteType.ACTIVITY, ContractionMainActivity.class, "/record/contractionmain", "record", null, -1, -2147483648));
    atlas.put("/record/pregnancyDiet", RouteMeta.build(RouteType.ACTIVITY, PregnancyDietActivity.class, "/record/pregnancydiet", "record", null, -1, -2147483648));
  }
}
