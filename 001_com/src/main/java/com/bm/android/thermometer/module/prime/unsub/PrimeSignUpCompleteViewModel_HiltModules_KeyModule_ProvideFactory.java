/*
 * Wraps the key-string contribution of PrimeSignUpCompleteViewModel_HiltModules.KeyModule as a
 * Dagger Factory. get and the static provide both call KeyModule.provide and throw on a null
 * result.
 */
package com.bm.android.thermometer.module.prime.unsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeSignUpCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrimeSignUpCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so the holder class lazily creates one shared instance, and
    // every create call returns it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; the constant string shown
    // is returned as is.
    return Preconditions.checkNotNullFromProvides(PrimeSignUpCompleteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrimeSignUpCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrimeSignUpCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
