/*
 * Supplies the HistoryTemperatureViewModel key string from KeyModule.provide as a Dagger Factory
 * of String. create returns one shared instance, built lazily through the holder class.
 */
package com.bm.android.thermometer.module.home.extend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryTemperatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryTemperatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HistoryTemperatureViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE the first time create is called.
   */
  private static final class InstanceHolder {
    private static final HistoryTemperatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryTemperatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
