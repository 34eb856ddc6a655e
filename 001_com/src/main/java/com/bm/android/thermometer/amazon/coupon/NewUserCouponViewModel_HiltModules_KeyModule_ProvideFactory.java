/*
 * Supplies the class-name key from KeyModule as a Factory. get() and the static provide() both
 * return the module's string. create returns one shared instance held by a lazily loaded nested
 * class.
 */
package com.bm.android.thermometer.amazon.coupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewUserCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewUserCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is only loaded on first use, so the single instance is created then without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(NewUserCouponViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewUserCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewUserCouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
