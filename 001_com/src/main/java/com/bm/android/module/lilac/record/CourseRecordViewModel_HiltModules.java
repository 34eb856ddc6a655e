/*
 * Registers CourseRecordViewModel with Hilt under its fully qualified class name. KeyModule adds
 * that name to a string set, and BindsModule maps the same name to the view model in a ViewModel
 * map.
 */
package com.bm.android.module.lilac.record;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseRecordViewModel_HiltModules {
  private CourseRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
       return "com.bm.android.module.lilac.record.CourseRecordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.lilac.record.CourseRecordViewModel")
    public abstract ViewModel binds(CourseRecordViewModel vm);
  }
}
