/*
 * Registers HomeViewModel in Hilt's ViewModel lookup through two Dagger modules. KeyModule adds
 * the class's full name to a set of strings, and BindsModule puts the view model into a map keyed
 * by that same name.
 */
package com.bm.android.thermometer.module.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.home.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the same class-name string that KeyModule contributes to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
