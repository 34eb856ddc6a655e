/*
 * Dagger factory for the key string of PageTwoViewModel. create returns one shared instance, built
 * once when the holder class is first loaded. provide throws if the module method returns null.
 */
package com.bm.android.thermometer.bonus.questionnaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageTwoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PageTwoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PageTwoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PageTwoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PageTwoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
