/*
 * Declares the hook a component calls to supply a NewUserCouponActivity's dependencies.
 */
package com.bm.android.thermometer.amazon.coupon;

public interface NewUserCouponActivity_GeneratedInjector {
  void injectNewUserCouponActivity(NewUserCouponActivity newUserCouponActivity);
}
