/*
 * Supplies the HCGTestViewModel key string to Dagger through one shared factory object, reading it
 * from KeyModule and checking it is not null.
 */
package com.bm.android.thermometer.module.bodylog.hcgtest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HCGTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HCGTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HCGTestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so the single factory is created
   * only when create is first called.
   */
  private static final class InstanceHolder {
    private static final HCGTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HCGTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
