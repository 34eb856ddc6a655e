/*
 * Supplies PeriodSleepViewModel's key string to Dagger. create() hands out one shared factory
 * instance, and get() and provide() both return KeyModule's string after a null check.
 */
package com.bm.android.thermometer.analysis.sleep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeriodSleepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeriodSleepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PeriodSleepViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the shared instance the first time create() reads it, relying on JVM
   * class initialisation.
   */
  private static final class InstanceHolder {
    private static final PeriodSleepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeriodSleepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
