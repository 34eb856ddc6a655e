/*
 * Declares the injection entry point that fills the injected fields of a MyOrdersActivity.
 */
package com.bm.android.thermometer.amazon.orders;

public interface MyOrdersActivity_GeneratedInjector {
  void injectMyOrdersActivity(MyOrdersActivity myOrdersActivity);
}
