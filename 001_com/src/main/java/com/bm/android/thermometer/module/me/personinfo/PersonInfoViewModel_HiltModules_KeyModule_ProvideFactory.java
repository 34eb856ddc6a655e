/*
 * Exposes the PersonInfoViewModel key string as a Factory, sharing a single stateless factory
 * object across every create call.
 */
package com.bm.android.thermometer.module.me.personinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, which keeps the key set free of null.
    return Preconditions.checkNotNullFromProvides(PersonInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared factory until first use and depends on class
   * initialization being thread-safe.
   */
  private static final class InstanceHolder {
    private static final PersonInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
