/*
 * Provides KeyModule's class-name string through a Dagger Factory: get delegates to the static
 * provide, which calls KeyModule.provide and checks the value with checkNotNullFromProvides,
 * throwing rather than returning null.
 */
package com.bm.android.thermometer.module.bodylog.art;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtificialPregnancyEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArtificialPregnancyEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArtificialPregnancyEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized by the JVM only when create first touches it, which yields one shared factory.
   */
  private static final class InstanceHolder {
    private static final ArtificialPregnancyEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtificialPregnancyEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
