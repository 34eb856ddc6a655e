/*
 * Supplies the view model's key string as a Factory. get() and provide() both return
 * KeyModule.provide() after a null check, and create() hands out one shared instance.
 */
package com.bm.android.thermometer.bonus.center;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BonusCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BonusCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BonusCenterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Its static field is built when this class is first initialized, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final BonusCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
