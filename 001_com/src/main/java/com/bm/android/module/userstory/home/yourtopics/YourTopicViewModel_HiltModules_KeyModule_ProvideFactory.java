/*
 * Hands KeyModule's YourTopicViewModel key to Dagger as a Factory<String>. create() always returns
 * a single instance held in a lazily initialised holder class. get() and provide() both fetch the
 * key from KeyModule and reject a null result.
 */
package com.bm.android.module.userstory.home.yourtopics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YourTopicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YourTopicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(YourTopicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final YourTopicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YourTopicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
