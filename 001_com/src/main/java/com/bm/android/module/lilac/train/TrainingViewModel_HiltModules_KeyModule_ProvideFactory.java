/*
 * Hands Dagger the String from TrainingViewModel_HiltModules.KeyModule.provide, failing if it is
 * null; create() always returns the one INSTANCE, which the nested holder class builds on first
 * access.
 */
package com.bm.android.module.lilac.train;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrainingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrainingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrainingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrainingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
