/*
 * Supplies SleepScheduleViewModel's key string to Dagger. create() always returns one shared
 * factory, and get() delegates to provide(), which null-checks KeyModule's string.
 */
package com.bm.android.thermometer.analysis.sleep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SleepScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SleepScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SleepScheduleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is built the first time create() reads it, relying on JVM class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final SleepScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SleepScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
