/*
 * Declares the injection entry point that fills the injected fields of an OrdersActivity.
 */
package com.bm.android.thermometer.amazon.orders;

public interface OrdersActivity_GeneratedInjector {
  void injectOrdersActivity(OrdersActivity ordersActivity);
}
