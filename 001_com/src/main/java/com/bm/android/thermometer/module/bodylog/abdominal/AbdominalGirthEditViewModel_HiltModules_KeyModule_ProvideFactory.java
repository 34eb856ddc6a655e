/*
 * Wraps KeyModule's class-name string in a Dagger Factory: get calls the static provide, which
 * runs KeyModule.provide and checks the result with checkNotNullFromProvides, throwing on null
 * instead of returning it.
 */
package com.bm.android.thermometer.module.bodylog.abdominal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbdominalGirthEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AbdominalGirthEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AbdominalGirthEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created on first use of create, and the JVM's class initialization guarantees a single
   * shared instance.
   */
  private static final class InstanceHolder {
    private static final AbdominalGirthEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AbdominalGirthEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
