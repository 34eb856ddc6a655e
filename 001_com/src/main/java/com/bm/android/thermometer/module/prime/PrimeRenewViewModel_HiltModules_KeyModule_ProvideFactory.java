/*
 * Dagger factory for the class-name string that KeyModule contributes. It has no state, so create
 * always returns the one shared instance. Both get and provide return KeyModule's value after a
 * null check.
 */
package com.bm.android.thermometer.module.prime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrimeRenewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrimeRenewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrimeRenewViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class loads only when create first touches it, so the single instance is made on
  // first use without explicit locking.
  private static final class InstanceHolder {
    private static final PrimeRenewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrimeRenewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
