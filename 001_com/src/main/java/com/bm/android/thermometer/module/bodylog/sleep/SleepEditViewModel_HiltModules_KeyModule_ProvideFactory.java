/*
 * Hands the SleepEditViewModel key string from KeyModule to Dagger. It passes the string through
 * checkNotNullFromProvides, so a null from the module fails at once. The factory keeps no state,
 * so create() returns the single instance held lazily in InstanceHolder.
 */
package com.bm.android.thermometer.module.bodylog.sleep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SleepEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SleepEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SleepEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SleepEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SleepEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
