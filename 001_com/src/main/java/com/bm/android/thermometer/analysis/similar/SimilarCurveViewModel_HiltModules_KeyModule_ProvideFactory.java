/*
 * Hands Dagger the KeyModule string through one shared factory. create returns the instance held
 * by InstanceHolder, which the JVM builds on first access. get and provide both return
 * KeyModule.provide() after a check that fails if that value is null.
 */
package com.bm.android.thermometer.analysis.similar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimilarCurveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SimilarCurveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SimilarCurveViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SimilarCurveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimilarCurveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
