/*
 * Gives Dagger the WaterEditViewModel key string from KeyModule. The string goes through
 * checkNotNullFromProvides, so a null from the module fails at once. The factory holds no state,
 * so create() always returns the single instance created lazily in InstanceHolder.
 */
package com.bm.android.thermometer.module.bodylog.water;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WaterEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WaterEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WaterEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
