/*
 * Dagger factory for the class-name string that KeyModule contributes. get() and the static
 * provide() both delegate to KeyModule.provide() through checkNotNullFromProvides. create()
 * returns one shared instance held in InstanceHolder, which the JVM builds only when that nested
 * class is first used.
 */
package com.bm.android.module.courses.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseSearchViewModel_HiltModules.KeyModule.provide());
  }

  // The holder idiom makes creation of the single instance lazy and thread-safe without explicit
  // locking.
  private static final class InstanceHolder {
    private static final CourseSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
