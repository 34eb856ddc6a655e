/*
 * Gives Dagger the PillEditViewModel class-name key as a String factory backed by one shared
 * instance.
 */
package com.bm.android.thermometer.module.bodylog.pill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PillEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PillEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check would throw if provide() returned null; the fixed literal means it never
    // does.
    return Preconditions.checkNotNullFromProvides(PillEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on first use of create(), with thread safety coming from class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PillEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PillEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
