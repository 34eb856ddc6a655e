package com.bm.android.thermometer.module.home.extend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers HistoryTemperatureViewModel in Hilt's ViewModel lookup. KeyModule adds the class's
 * full name to a set of strings, and BindsModule binds the view model into a map keyed by that
 * same name.
 */
public final class HistoryTemperatureViewModel_HiltModules {
  private HistoryTemperatureViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.home.extend.HistoryTemperatureViewModel";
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
    @StringKey("com.bm.android.thermometer.module.home.extend.HistoryTemperatureViewModel")
    public abstract ViewModel binds(HistoryTemperatureViewModel vm);
  }
}
