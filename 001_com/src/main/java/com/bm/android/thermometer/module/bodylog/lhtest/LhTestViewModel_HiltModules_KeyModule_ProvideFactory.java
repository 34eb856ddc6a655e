/*
 * Provides the LhTestViewModel key string to Dagger through a single shared factory whose get and
 * provide both return the KeyModule value after a null check.
 */
package com.bm.android.thermometer.module.bodylog.lhtest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LhTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LhTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LhTestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder gives lazy, one-time creation of the shared factory through Java class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final LhTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LhTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
