/*
 * Registers HistoryPeriodViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map under its fully qualified class name, and KeyModule adds the same string to a set of
 * keys.
 */
package com.bm.android.thermometer.analysis.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryPeriodViewModel_HiltModules {
  private HistoryPeriodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.analysis.history.HistoryPeriodViewModel")
    public abstract ViewModel binds(HistoryPeriodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above exactly, or the key and the map entry would not line up.
      return "com.bm.android.thermometer.analysis.history.HistoryPeriodViewModel";
    }
  }
}
