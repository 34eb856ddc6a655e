/*
 * Exposes the HistoryLoginViewModel key string as a Dagger factory. The factory holds no state, so
 * create always returns the same shared instance.
 */
package com.bm.android.thermometer.singup3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HistoryLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class postpones building the shared instance until create is first called, and the
   * class initialization rules of Java make that single construction thread safe.
   */
  private static final class InstanceHolder {
    private static final HistoryLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
