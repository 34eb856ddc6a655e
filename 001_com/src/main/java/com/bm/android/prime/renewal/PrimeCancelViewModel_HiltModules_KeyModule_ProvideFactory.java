/*
 * Supplies PrimeCancelViewModel's key string to Dagger through one shared factory. get() forwards
 * to KeyModule.provide and checks the result for null.
 */
package com.bm.android.prime.renewal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimeCancelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrimeCancelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrimeCancelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialised only when create() first reads INSTANCE, and class initialisation
   * runs once, so a single factory object is shared.
   */
  private static final class InstanceHolder {
    private static final PrimeCancelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrimeCancelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
