/*
 * Provides FernTestEditViewModel's class-name key to Dagger through a single shared String
 * factory.
 */
package com.bm.android.thermometer.module.bodylog.saliva;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FernTestEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FernTestEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The call throws when a provider method returns null; the returned literal keeps this from
    // happening.
    return Preconditions.checkNotNullFromProvides(FernTestEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built once, when create() is first called.
   */
  private static final class InstanceHolder {
    private static final FernTestEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FernTestEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
