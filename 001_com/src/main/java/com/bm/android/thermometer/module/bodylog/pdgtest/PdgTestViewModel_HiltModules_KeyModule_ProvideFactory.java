/*
 * Exposes KeyModule's class-name string to Dagger as a Factory, reusing a single lazily created
 * factory object.
 */
package com.bm.android.thermometer.module.bodylog.pdgtest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdgTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdgTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws only for a null return, which the constant literal in KeyModule cannot
    // produce.
    return Preconditions.checkNotNullFromProvides(PdgTestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final PdgTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdgTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
