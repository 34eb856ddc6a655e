/*
 * Declares the hook by which a component fills a CheckOutActivity's fields.
 */
package com.bm.android.thermometer.amazon.detail;

public interface CheckOutActivity_GeneratedInjector {
  void injectCheckOutActivity(CheckOutActivity checkOutActivity);
}
