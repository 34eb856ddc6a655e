/*
 * Wraps KeyModule's SexEditViewModel key string in a Dagger Factory and shares one factory
 * instance among all callers.
 */
package com.bm.android.thermometer.module.bodylog.sex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SexEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SexEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws only on a null result, which the literal returned by KeyModule rules out.
    return Preconditions.checkNotNullFromProvides(SexEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create() first touches the holder.
   */
  private static final class InstanceHolder {
    private static final SexEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SexEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
