/*
 * Registers OvulationDayEditViewModel with Hilt through two Dagger modules. BindsModule puts the
 * injected instance into a map of ViewModel keyed by the fully qualified class name, and KeyModule
 * adds that same name to a set of strings. The key and the set entry must stay identical, or the
 * map lookup by name finds nothing.
 */
package com.bm.android.thermometer.module.bodylog.ovulationday;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OvulationDayEditViewModel_HiltModules {
  private OvulationDayEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditViewModel")
    public abstract ViewModel binds(OvulationDayEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditViewModel";
    }
  }
}
