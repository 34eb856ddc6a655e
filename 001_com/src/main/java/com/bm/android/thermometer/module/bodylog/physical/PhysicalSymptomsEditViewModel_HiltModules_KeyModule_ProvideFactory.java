/*
 * Exposes KeyModule's key string as a Factory, with one lazily created shared instance returned by
 * create.
 */
package com.bm.android.thermometer.module.bodylog.physical;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhysicalSymptomsEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhysicalSymptomsEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide yields null, but provide always returns a
    // constant literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(PhysicalSymptomsEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhysicalSymptomsEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhysicalSymptomsEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
