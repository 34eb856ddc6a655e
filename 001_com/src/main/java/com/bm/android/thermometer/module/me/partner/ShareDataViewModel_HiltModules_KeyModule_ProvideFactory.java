/*
 * Exposes the ShareDataViewModel key string as a Factory, with create always returning the one
 * stateless factory object.
 */
package com.bm.android.thermometer.module.me.partner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than letting a null from KeyModule.provide get into the key set.
    return Preconditions.checkNotNullFromProvides(ShareDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creates the shared factory lazily when create is first called, and class initialization
   * handles concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final ShareDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
