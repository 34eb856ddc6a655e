/*
 * Declares the single hook a Hilt component uses to inject a CartNewActivity.
 */
package com.bm.android.thermometer.amazon.cart;

public interface CartNewActivity_GeneratedInjector {
  void injectCartNewActivity(CartNewActivity cartNewActivity);
}
