/*
 * Registers CourseSearchViewModel for Hilt view-model lookup. BindsModule puts the view model into
 * a multibound map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * multibound set of strings.
 */
package com.bm.android.module.courses.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseSearchViewModel_HiltModules {
  private CourseSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.courses.search.CourseSearchViewModel")
    public abstract ViewModel binds(CourseSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.module.courses.search.CourseSearchViewModel";
    }
  }
}
