/*
 * Supplies the CompleteInfoViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide. The factory holds no state, so create always returns the single instance kept
 * in InstanceHolder. provide passes the result through checkNotNullFromProvides, which rejects a
 * null key.
 */
package com.bm.android.thermometer.singup3.complete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompleteInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompleteInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CompleteInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
