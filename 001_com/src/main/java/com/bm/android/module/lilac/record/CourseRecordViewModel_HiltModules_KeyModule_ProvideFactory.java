/*
 * Supplies the CourseRecordViewModel key string as a Factory. get and the static provide both call
 * KeyModule.provide and put the result through a not-null check, and create returns one shared
 * instance.
 */
package com.bm.android.module.lilac.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseRecordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only initialized when create first reads INSTANCE, and JVM class
   * initialization makes that single construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final CourseRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
