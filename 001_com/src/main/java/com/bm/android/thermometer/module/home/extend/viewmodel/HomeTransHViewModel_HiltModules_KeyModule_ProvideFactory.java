/*
 * Dagger factory for the string set entry. get() and provide() return KeyModule.provide(), checked
 * by Preconditions.checkNotNullFromProvides, which throws if that method returns null.
 */
package com.bm.android.thermometer.module.home.extend.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTransHViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeTransHViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeTransHViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared factory, created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final HomeTransHViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeTransHViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
