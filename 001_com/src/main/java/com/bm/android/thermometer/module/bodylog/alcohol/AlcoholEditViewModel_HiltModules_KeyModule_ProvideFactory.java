/*
 * Turns KeyModule's class-name string into a Dagger Factory: get delegates to static provide,
 * which calls KeyModule.provide and runs it through checkNotNullFromProvides, so a null fails.
 */
package com.bm.android.thermometer.module.bodylog.alcohol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlcoholEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlcoholEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlcoholEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds this holder's instance once, on first access from create.
   */
  private static final class InstanceHolder {
    private static final AlcoholEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlcoholEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
