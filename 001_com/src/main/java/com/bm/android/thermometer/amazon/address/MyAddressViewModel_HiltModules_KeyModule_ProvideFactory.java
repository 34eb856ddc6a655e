/*
 * Supplies the String key from MyAddressViewModel_HiltModules.KeyModule through Dagger's Factory
 * interface. Every create call returns one shared instance, and each get reads the key again.
 */
package com.bm.android.thermometer.amazon.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so provide never yields null.
    return Preconditions.checkNotNullFromProvides(MyAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and the JVM
   * initializes it once.
   */
  private static final class InstanceHolder {
    private static final MyAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
