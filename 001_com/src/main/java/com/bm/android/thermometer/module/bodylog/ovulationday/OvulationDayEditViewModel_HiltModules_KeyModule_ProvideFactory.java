/*
 * Hands the class-name key from KeyModule.provide() to Dagger as a String factory, with one shared
 * factory instance for every caller.
 */
package com.bm.android.thermometer.module.bodylog.ovulationday;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OvulationDayEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OvulationDayEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result; provide() returns a literal, so the check
    // always passes here.
    return Preconditions.checkNotNullFromProvides(OvulationDayEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create() first reads it, and JVM class initialization makes that
   * single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final OvulationDayEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OvulationDayEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
