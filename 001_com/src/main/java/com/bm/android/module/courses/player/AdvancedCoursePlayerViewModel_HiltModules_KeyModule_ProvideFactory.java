/*
 * Exposes KeyModule.provide as a Factory of String: get and the static provide both return the
 * class-name key after a non-null check, and create hands back one shared instance.
 */
package com.bm.android.module.courses.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancedCoursePlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdvancedCoursePlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdvancedCoursePlayerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building that single factory until create first touches it, through
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final AdvancedCoursePlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvancedCoursePlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
