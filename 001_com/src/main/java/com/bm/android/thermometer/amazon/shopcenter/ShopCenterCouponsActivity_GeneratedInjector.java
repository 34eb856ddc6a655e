/*
 * Hook through which a dependency component fills a ShopCenterCouponsActivity's injected fields.
 */
package com.bm.android.thermometer.amazon.shopcenter;

public interface ShopCenterCouponsActivity_GeneratedInjector {
  void injectShopCenterCouponsActivity(ShopCenterCouponsActivity shopCenterCouponsActivity);
}
