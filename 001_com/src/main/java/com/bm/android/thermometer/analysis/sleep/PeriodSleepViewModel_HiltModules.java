/*
 * Registers PeriodSleepViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a ViewModel map, and KeyModule adds the same class-name string to a String set.
 */
package com.bm.android.thermometer.analysis.sleep;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeriodSleepViewModel_HiltModules {
  private PeriodSleepViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string that KeyModule.provide returns, or the two registrations
     * no longer correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.analysis.sleep.PeriodSleepViewModel")
    public abstract ViewModel binds(PeriodSleepViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.analysis.sleep.PeriodSleepViewModel";
    }
  }
}
