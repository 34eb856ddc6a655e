/*
 * Declares the method a Hilt component calls to inject a ShopListActivity's members.
 */
package com.bm.android.thermometer.amazon.shopList;

public interface ShopListActivity_GeneratedInjector {
  void injectShopListActivity(ShopListActivity shopListActivity);
}
