/*
 * Supplies Hilt with two bindings that must agree on one string. BindsModule, installed in
 * ViewModelComponent, puts CourseDetailViewModel into a map of ViewModel keyed by its fully
 * qualified class name. KeyModule, installed in ActivityRetainedComponent, adds that same name to
 * a set of strings. If the class is renamed or moved, both literals must change together.
 */
package com.bm.android.module.courses.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers CourseDetailViewModel in Hilt's ViewModel map and in the set of ViewModel keys.
 */
public final class CourseDetailViewModel_HiltModules {
  private CourseDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.courses.detail.CourseDetailViewModel")
    public abstract ViewModel binds(CourseDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.module.courses.detail.CourseDetailViewModel";
    }
  }
}
