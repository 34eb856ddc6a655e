/*
 * Registers the "bonus" group with ARouter: six ACTIVITY routes and one PROVIDER route. Each is
 * put into the route table passed to loadInto with group "bonus", priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.module.me.bonus.BonusExchangeSubmitActivity;
import com.bm.android.thermometer.module.me.bonus.BonusPointsActivity;
import com.bm.android.thermometer.module.me.bonus.BonusWebViewActivity;
import com.bm.android.thermometer.module.me.bonus.BonusFaqDetailActivity;
import com.bm.android.thermometer.module.me.bonus.BonusRedeemSuccessActivity;
import com.bm.android.thermometer.module.me.bonus.BonusFaqActivity;
import com.bm.android.thermometer.bonus.arouter.BonusTaskJumpImpl;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$bonus implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only entry here with a parameter map: an anonymous HashMap declaring one name,
    // "is_bonus_redeem_dialog", with type code 0. The other routes pass null.
    atlas.put("/bonus/bonusPointsActivity", RouteMeta.build(RouteType.ACTIVITY, BonusPointsActivity.class, "/bonus/bonuspointsactivity", "bonus", new HashMap<String, Integer>() {{put("is_bonus_redeem_dialog", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/bonus/exchange/submit", RouteMeta.build(RouteType.ACTIVITY, BonusExchangeSubmitActivity.class, "/bonus/exchange/submit", "bonus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bonus/webview/bonusWebView", RouteMeta.build(RouteType.ACTIVITY, BonusWebViewActivity.class, "/bonus/webview/bonuswebview", "bonus", null, -1, Integer.MIN_VALUE));
    // These keys mix casing ("BonusFaqDetailActivity", "RedeemSuccessActivity") while the paths
    // are lowercased, so lookups must use each key's exact spelling.
    atlas.put("/bonus/BonusFaqDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BonusFaqDetailActivity.class, "/bonus/bonusfaqdetailactivity", "bonus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bonus/RedeemSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, BonusRedeemSuccessActivity.class, "/bonus/redeemsuccessactivity", "bonus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bonus/bonusFaqActivity", RouteMeta.build(RouteType.ACTIVITY, BonusFaqActivity.class, "/bonus/bonusfaqactivity", "bonus", null, -1, Integer.MIN_VALUE));
    // This is a PROVIDER route: navigating to "/bonus/provider/TaskJump" yields a
    // BonusTaskJumpImpl instance rather than opening a screen.
    atlas.put("/bonus/provider/TaskJump", RouteMeta.build(RouteType.PROVIDER, BonusTaskJumpImpl.class, "/bonus/provider/taskjump", "bonus", null, -1, Integer.MIN_VALUE));
  }
}
