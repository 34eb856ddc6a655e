/*
 * Supplies the PregnancyDietViewModel key string to Dagger. get() delegates to provide(), which
 * reads KeyModule.provide() and throws if it returns null. create() returns one shared instance
 * kept in InstanceHolder, which the JVM builds on first access.
 */
package com.bm.android.module.record.pregnancy_diet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PregnancyDietViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PregnancyDietViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PregnancyDietViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PregnancyDietViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PregnancyDietViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
