/*
 * Declares the single hook a Hilt component uses to inject a CartActivity.
 */
package com.bm.android.thermometer.amazon.cart;

public interface CartActivity_GeneratedInjector {
  void injectCartActivity(CartActivity cartActivity);
}
