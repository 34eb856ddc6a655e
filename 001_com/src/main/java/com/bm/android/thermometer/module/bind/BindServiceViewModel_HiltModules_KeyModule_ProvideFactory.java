/*
 * Exposes the BindServiceViewModel key string as a singleton Dagger Factory. get and provide both
 * return KeyModule.provide's string after a null check.
 */
package com.bm.android.thermometer.module.bind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BindServiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds the one factory instance, created on the first create call through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final BindServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
