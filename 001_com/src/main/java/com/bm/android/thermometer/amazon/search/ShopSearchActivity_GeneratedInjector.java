/*
 * Hook through which a dependency component fills a ShopSearchActivity's injected fields.
 */
package com.bm.android.thermometer.amazon.search;

public interface ShopSearchActivity_GeneratedInjector {
  void injectShopSearchActivity(ShopSearchActivity shopSearchActivity);
}
