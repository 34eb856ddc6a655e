/*
 * Adds the "bind_device" group's routes to the route table that ARouter passes to loadInto, one
 * ACTIVITY RouteMeta per key. Each entry uses group "bind_device", null parameters and priority
 * -1. Every key begins with "/bind_device/", and the stored path is the key lowercased, so a
 * mixed-case key such as "/bind_device/ring/LowBattery" differs from its path string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.module.bind.BindSuccessActivity;
import com.bm.android.thermometer.module.bind.ClaimSuccessActivity;
import com.bm.android.thermometer.module.bind.PrimeCodeActivity;
import com.bm.android.thermometer.module.bind.desc.BindLilacDescActivity;
import com.bm.android.thermometer.module.bind.guide.UserGuideActivity;
import com.bm.android.thermometer.module.bind.popup.DeviceEvaluationActivity;
import com.bm.android.thermometer.module.bind.ivy103.Ivy103DetailActivity;
import com.bm.android.thermometer.module.bind.BindDeviceArrayActivity;
import com.bm.android.thermometer.module.bind.ring.RingDataSyncFailedActivity;
import com.bm.android.thermometer.module.bind.ring.RingForceUpdateActivity;
import com.bm.android.thermometer.module.bind.ring.RingLowBatteryActivity;
import com.bm.android.thermometer.module.bind.ring.BindFemomterRingActivity;
import com.bm.android.thermometer.module.bind.ivy103.BindIvy103Activity;
import com.bm.android.thermometer.module.bind.ivy103.BindIvyResultActivity;
import com.bm.android.thermometer.module.bind.ring.FemometerRingBindResultActivity;
import com.bm.android.thermometer.module.bind.ring.FemometerRingGuidePage;

import java.util.Map;

/**
 * The loader keeps no state, so calling loadInto twice with the same map re-puts identical keys
 * and still leaves 18 entries.
 */
public class ARouter$$Group$$bind_device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bind_device/bind_success", RouteMeta.build(RouteType.ACTIVITY, BindSuccessActivity.class, "/bind_device/bind_success", "bind_device", null, -1, Integer.MIN_VALUE));
    atlas.put("/bind_device/claim_success", RouteMeta.build(RouteType.ACTIVITY, ClaimSuccessActivity.class, "/bind_device/claim_success", "bind_device", null, -1, Integer.MIN_VALUE));
    atlas.put("/bind_device/desc/lilac", RouteMeta.build(RouteType.ACTIVITY, BindLilacDescActivity.class, "/bind_device/desc/lilac", "bind_device", null, -1, Integer.MIN_VALUE));
    atlas.put("/bind_device/prime_code", RouteMeta.build(RouteType.ACTIVITY, PrimeCodeActivity.class, "/bind_device/prime_code", "bind_device", null, -1, Integer.MIN_VALUE));
    // "/bind_device/user_guide" and the later "/bind_device/ring/user_guide" are separate keys
    // with different destinations. The "ring/" segment is part of the string, not a nested lookup.
    atlas.put("/bind_device/user_guide", RouteMeta.build(RouteType.ACTIVITY, UserGuideActivity.class, "/bind_device/user_guide", "bind_device", null, -1, Integer.MIN_VALUE));
    atlas.put("/bind_device/device_evaluation", RouteMeta.build(RouteType.ACTIVITY, DeviceEvaluationActivity.class, "/bind_device/device_evaluation", "bind_device", null, -1, Integer.MIN_VALUE));
    atlas.put("/bind_device/ivy103_detail", RouteMeta.build(RouteType.ACTIVITY, Ivy103DetailActivity.class, "/bind_device/ivy103_detail", "bind_device", null, -1, Integer.MIN_VALUE));
    atlas.put("/bind_device/device_array", RouteMeta.build(RouteType.ACTIVITY, BindDeviceArrayActivity.class, "/bind_device/device_array", "bind_device", null, -1, Integer.MIN_VALUE));
    // The three ring status keys keep capitals ("DataSyncFailed", "ForeUpgrade", "LowBattery")
    // while their paths are all lowercase. Callers must match each key's exact casing and
    // spelling, for example "ForeUpgrade" for RingForceUpdateActivity.
    atlas.put("/bind_device/ring/DataSyncFailed", RouteMeta.build(RouteType.ACTIVITY, RingDataSyncFailedActivity.class, "/bind_device/ring/datasyncfailed", "bind_device", null, -1, Integer.MIN_VALUE));
    atlas.put("/bind_device/ring/ForeUpgrade", RouteMeta.build(RouteType.ACTIVITY, RingForceUpdateActivity.class, "/bind_device/ring/foreupgrade", "bind_device", null, -1, Integer.MIN_VALUE));
    atlas.put("/bind_device/ring/LowBattery", RouteMeta.build(RouteType.ACTIVITY, RingLowBatteryActivity.class, "/bind_device/ring/lowbattery", "bind_device", null, -1, Integer.MIN_VALUE));
    // Ring binding is keyed "/bind_device/bind_ring", which sits outside the "/bind_device/ring/"
    // prefix that its result screen uses.
    atlas.put("/bind_device/bind_ring", RouteMeta.build(RouteType.ACTIVITY, BindFemomterRingActivity.class, "/bind_device/bind_ring", "bind_device", null, -1, Integer.MIN_VALUE));
    atlas.put("/bind_device/ring/bind_result", RouteMeta.build(RouteType.ACTIVITY, FemometerRingBindResultActivity.class, "/bind_device/ring/bind_result", "bind_device", null, -1, Integer.MIN_VALUE));
    // The key names digits rather than the class: "/bind_device/bind_201_103" leads to
    // BindIvy103Activity.
    atlas.put("/bind_device/bind_201_103", RouteMeta.build(RouteType.ACTIVITY, BindIvy103Activity.class, "/bind_device/bind_201_103", "bind_device", null, -1, Integer.MIN_VALUE));
    atlas.put("/bind_device/bind_ivy_result", RouteMeta.build(RouteType.ACTIVITY, BindIvyResultActivity.class, "/bind_device/bind_ivy_result", "bind_device", null, -1, Integer.MIN_VALUE));
    // These two destinations are named by their full package instead of by imports.
    atlas.put("/bind_device/ring/setting", RouteMeta.build(RouteType.ACTIVITY, com.bm.android.thermometer.module.bind.ring.RingSettingActivity.class, "/bind_device/ring/setting", "bind_device", null, -1, Integer.MIN_VALUE));
    atlas.put("/bind_device/ring/detail", RouteMeta.build(RouteType.ACTIVITY, com.bm.android.thermometer.module.bind.ring.RingDetailActivity.class, "/bind_device/ring/detail", "bind_device", null, -1, Integer.MIN_VALUE));
    // The extra is written as -2147483648, the same value as the Integer.MIN_VALUE used above.
    atlas.put("/bind_device/ring/user_guide", RouteMeta.build(RouteType.ACTIVITY, FemometerRingGuidePage.class, "/bind_device/ring/user_guide", "bind_device", null, -1, -2147483648));
  }
}
