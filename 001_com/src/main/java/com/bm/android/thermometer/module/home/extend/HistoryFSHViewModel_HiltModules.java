/*
 * Registers HistoryFSHViewModel in Hilt's ViewModel lookup. KeyModule adds the class's full name
 * to a set of strings, and BindsModule binds the view model into a map under that same name.
 */
package com.bm.android.thermometer.module.home.extend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryFSHViewModel_HiltModules {
  private HistoryFSHViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.home.extend.HistoryFSHViewModel";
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
    @StringKey("com.bm.android.thermometer.module.home.extend.HistoryFSHViewModel")
    public abstract ViewModel binds(HistoryFSHViewModel vm);
  }
}
