/*
 * Offers the LolliDetailViewModel key string from KeyModule as a Factory. The factory holds no
 * state, so create always returns one shared instance from a nested holder class, which is
 * initialized on first use. provide throws if KeyModule returns null.
 */
package com.bm.android.thermometer.amazon.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LolliDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LolliDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LolliDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LolliDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LolliDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
