/*
 * Hook through which a dependency component fills a ShopCenterActivity's injected fields.
 */
package com.bm.android.thermometer.amazon.shopcenter;

public interface ShopCenterActivity_GeneratedInjector {
  void injectShopCenterActivity(ShopCenterActivity shopCenterActivity);
}
