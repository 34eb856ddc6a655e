/*
 * Supplies the AmazonHomeViewModel key string from KeyModule.provide and rejects a null result.
 * The factory holds no state, so create always returns one shared instance, built lazily through
 * the holder class, and get simply calls the static provide.
 */
package com.bm.android.thermometer.amazon.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AmazonHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AmazonHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AmazonHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AmazonHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmazonHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
