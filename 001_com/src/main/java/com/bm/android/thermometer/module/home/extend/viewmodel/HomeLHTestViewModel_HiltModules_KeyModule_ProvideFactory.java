/*
 * Dagger factory for the string set entry. Both get() and provide() return KeyModule.provide()
 * after Preconditions.checkNotNullFromProvides, which throws if the @Provides method gives null.
 */
package com.bm.android.thermometer.module.home.extend.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeLHTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeLHTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeLHTestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared instance, which is built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final HomeLHTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeLHTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
