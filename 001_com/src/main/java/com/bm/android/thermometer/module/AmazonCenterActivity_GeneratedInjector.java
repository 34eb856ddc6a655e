/*
 * Declares the one method that injects an AmazonCenterActivity's dependencies.
 */
package com.bm.android.thermometer.module;

public interface AmazonCenterActivity_GeneratedInjector {
  void injectAmazonCenterActivity(AmazonCenterActivity amazonCenterActivity);
}
