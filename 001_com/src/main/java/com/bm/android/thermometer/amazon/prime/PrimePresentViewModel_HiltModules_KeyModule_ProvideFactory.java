/*
 * Supplies the PrimePresentViewModel key string through Dagger's Factory interface. get and
 * provide both call KeyModule.provide and pass the result through
 * Preconditions.checkNotNullFromProvides, which rejects a null.
 */
package com.bm.android.thermometer.amazon.prime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimePresentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrimePresentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrimePresentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory instance, created the first time this holder class is accessed.
   */
  private static final class InstanceHolder {
    private static final PrimePresentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrimePresentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
