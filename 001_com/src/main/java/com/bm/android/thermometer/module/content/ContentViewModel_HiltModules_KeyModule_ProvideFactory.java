/*
 * Supplies the ContentViewModel key string as a Dagger Factory. get and provide both delegate to
 * KeyModule.provide, and checkNotNullFromProvides throws if that returns null. create returns the
 * one shared instance in InstanceHolder, which is built the first time the holder class is
 * accessed.
 */
package com.bm.android.thermometer.module.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
