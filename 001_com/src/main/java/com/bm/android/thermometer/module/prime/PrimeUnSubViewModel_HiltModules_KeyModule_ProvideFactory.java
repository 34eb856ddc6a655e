/*
 * Supplies KeyModule's view model key string to Dagger through one shared factory instance, which
 * a holder class creates on first use. provide rejects a null result through Preconditions.
 */
package com.bm.android.thermometer.module.prime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimeUnSubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrimeUnSubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrimeUnSubViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrimeUnSubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrimeUnSubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
