/*
 * Declares the injection entry point through which an AmazonCouponsSheet receives its
 * dependencies.
 */
package com.bm.android.thermometer.amazon.coupon;

public interface AmazonCouponsSheet_GeneratedInjector {
  void injectAmazonCouponsSheet(AmazonCouponsSheet amazonCouponsSheet);
}
