/*
 * Declares the injection entry point that fills the injected fields of a MyOrdersFragment.
 */
package com.bm.android.thermometer.amazon.orders;

public interface MyOrdersFragment_GeneratedInjector {
  void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment);
}
