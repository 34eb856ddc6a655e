/*
 * Supplies the HistoryFSHViewModel key string from KeyModule.provide as a Dagger Factory of
 * String. create returns one shared instance, built lazily through the holder class.
 */
package com.bm.android.thermometer.module.home.extend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryFSHViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryFSHViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HistoryFSHViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE the first time create is called.
   */
  private static final class InstanceHolder {
    private static final HistoryFSHViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryFSHViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
