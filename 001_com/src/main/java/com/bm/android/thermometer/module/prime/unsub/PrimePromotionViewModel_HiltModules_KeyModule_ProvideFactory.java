/*
 * Wraps the key-string contribution of PrimePromotionViewModel_HiltModules.KeyModule as a Dagger
 * Factory. get and the static provide both delegate to KeyModule.provide, and a null result is
 * rejected.
 */
package com.bm.android.thermometer.module.prime.unsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimePromotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrimePromotionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so the holder class lazily creates one instance that every caller
    // shares.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; with the constant string
    // shown, it passes the value through unchanged.
    return Preconditions.checkNotNullFromProvides(PrimePromotionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrimePromotionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrimePromotionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
