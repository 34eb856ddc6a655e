/*
 * Groups two modules that register SlidesViewModel under its fully qualified class name.
 * BindsModule puts the instance into a string-keyed map of ViewModel, and KeyModule adds the same
 * name to a set of strings.
 */
package com.bm.android.module.courses.slides;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SlidesViewModel_HiltModules {
  private SlidesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the string that KeyModule.provide adds to the set, so both registrations
     * name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.courses.slides.SlidesViewModel")
    public abstract ViewModel binds(SlidesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.module.courses.slides.SlidesViewModel";
    }
  }
}
