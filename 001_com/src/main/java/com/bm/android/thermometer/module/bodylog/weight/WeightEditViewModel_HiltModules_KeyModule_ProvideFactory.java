/*
 * Supplies the WeightEditViewModel key string from KeyModule to Dagger. The string passes through
 * checkNotNullFromProvides, so a null fails immediately. Since the factory is stateless, create()
 * hands out the one instance that InstanceHolder builds lazily.
 */
package com.bm.android.thermometer.module.bodylog.weight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeightEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeightEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WeightEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WeightEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeightEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
