/*
 * Declares the hook by which a component fills a PaySelectActivity's fields.
 */
package com.bm.android.thermometer.amazon.detail;

public interface PaySelectActivity_GeneratedInjector {
  void injectPaySelectActivity(PaySelectActivity paySelectActivity);
}
