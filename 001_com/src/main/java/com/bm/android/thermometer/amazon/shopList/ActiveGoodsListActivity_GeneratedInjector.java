/*
 * Hook through which a dependency component fills an ActiveGoodsListActivity's injected fields.
 */
package com.bm.android.thermometer.amazon.shopList;

public interface ActiveGoodsListActivity_GeneratedInjector {
  void injectActiveGoodsListActivity(ActiveGoodsListActivity activeGoodsListActivity);
}
