/*
 * Registers SubCourseViewModel under its class-name string: BindsModule adds it to a string-keyed
 * ViewModel map, and KeyModule contributes the same string to a set.
 */
package com.bm.android.module.courses.subCourse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubCourseViewModel_HiltModules {
  private SubCourseViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide so the map entry and the
     * set entry line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.courses.subCourse.SubCourseViewModel")
    public abstract ViewModel binds(SubCourseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.module.courses.subCourse.SubCourseViewModel";
    }
  }
}
