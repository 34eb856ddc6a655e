/*
 * Supplies the NewAnalyzeViewModel key string as a Dagger Factory. get and provide both delegate
 * to KeyModule.provide and fail if it yields null. create returns one shared instance.
 */
package com.bm.android.thermometer.module.analyze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewAnalyzeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the singleton until create first touches it, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final NewAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
