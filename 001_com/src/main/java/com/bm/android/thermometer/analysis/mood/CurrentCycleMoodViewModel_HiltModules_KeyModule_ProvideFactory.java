/*
 * Supplies the mood view model's key string to Dagger's set binding by delegating to
 * KeyModule.provide. One stateless instance is shared and is created lazily through the holder
 * class.
 */
package com.bm.android.thermometer.analysis.mood;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrentCycleMoodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CurrentCycleMoodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning if the module method ever yields null.
    return Preconditions.checkNotNullFromProvides(CurrentCycleMoodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CurrentCycleMoodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrentCycleMoodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
