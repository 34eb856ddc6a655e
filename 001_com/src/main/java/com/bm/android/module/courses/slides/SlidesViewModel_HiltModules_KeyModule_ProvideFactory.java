/*
 * Supplies the SlidesViewModel key string. get() and the static provide both return
 * KeyModule.provide() after a null check, and create always returns one shared factory.
 */
package com.bm.android.module.courses.slides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SlidesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SlidesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SlidesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is loaded only when create first runs, so the single instance is built
   * lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SlidesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SlidesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
