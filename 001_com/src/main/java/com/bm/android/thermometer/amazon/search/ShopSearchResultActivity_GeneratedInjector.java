/*
 * Hook through which a dependency component fills a ShopSearchResultActivity's injected fields.
 */
package com.bm.android.thermometer.amazon.search;

public interface ShopSearchResultActivity_GeneratedInjector {
  void injectShopSearchResultActivity(ShopSearchResultActivity shopSearchResultActivity);
}
