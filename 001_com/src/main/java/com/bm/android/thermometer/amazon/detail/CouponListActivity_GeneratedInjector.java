/*
 * Declares the hook by which a component fills a CouponListActivity's fields.
 */
package com.bm.android.thermometer.amazon.detail;

public interface CouponListActivity_GeneratedInjector {
  void injectCouponListActivity(CouponListActivity couponListActivity);
}
