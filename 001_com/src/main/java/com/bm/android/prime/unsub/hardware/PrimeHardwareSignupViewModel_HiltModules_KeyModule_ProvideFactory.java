/*
 * Supplies the PrimeHardwareSignupViewModel key string to Dagger from one shared factory instance.
 */
package com.bm.android.prime.unsub.hardware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimeHardwareSignupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrimeHardwareSignupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(PrimeHardwareSignupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the singleton until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final PrimeHardwareSignupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrimeHardwareSignupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
