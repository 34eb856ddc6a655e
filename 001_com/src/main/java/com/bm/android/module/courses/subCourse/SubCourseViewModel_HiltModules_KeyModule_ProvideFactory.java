/*
 * Wraps KeyModule.provide as a Factory of String: both get and the static provide return the
 * SubCourseViewModel key after a non-null check, and create returns a single shared instance.
 */
package com.bm.android.module.courses.subCourse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubCourseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built lazily on the first call to create.
   */
  private static final class InstanceHolder {
    private static final SubCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubCourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
