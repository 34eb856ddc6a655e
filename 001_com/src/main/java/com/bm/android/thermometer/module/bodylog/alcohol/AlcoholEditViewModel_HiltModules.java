/*
 * Hooks AlcoholEditViewModel into Hilt's view model lookup. BindsModule places it in a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that name to a set of
 * strings.
 */
package com.bm.android.thermometer.module.bodylog.alcohol;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlcoholEditViewModel_HiltModules {
  private AlcoholEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.alcohol.AlcoholEditViewModel")
    public abstract ViewModel binds(AlcoholEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds exactly, tying the set entry to the map key.
      return "com.bm.android.thermometer.module.bodylog.alcohol.AlcoholEditViewModel";
    }
  }
}
