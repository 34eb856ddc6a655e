/*
 * Supplies the SpottingEditViewModel key string from KeyModule to Dagger. The string goes through
 * checkNotNullFromProvides, so a null result fails immediately. The factory has no state, so every
 * create() call returns the one lazily built InstanceHolder instance.
 */
package com.bm.android.thermometer.module.bodylog.spotting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpottingEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpottingEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpottingEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SpottingEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpottingEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
