/*
 * Registers SleepScheduleViewModel with Hilt. BindsModule binds the view model into a ViewModel
 * map under its class name, and KeyModule adds that same name to a String set.
 */
package com.bm.android.thermometer.analysis.sleep;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SleepScheduleViewModel_HiltModules {
  private SleepScheduleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string that KeyModule.provide returns for the two registrations to
     * correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.analysis.sleep.SleepScheduleViewModel")
    public abstract ViewModel binds(SleepScheduleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.analysis.sleep.SleepScheduleViewModel";
    }
  }
}
