/*
 * Supplies the PrimeViewModel key string to Dagger through one shared factory. Its get delegates
 * to KeyModule.provide and fails if that returns null.
 */
package com.bm.android.prime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrimeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared instance until create first runs, and the JVM's
   * class initialisation makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final PrimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
