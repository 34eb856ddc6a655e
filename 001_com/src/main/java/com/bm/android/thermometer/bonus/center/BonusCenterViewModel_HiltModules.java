/*
 * Registers BonusCenterViewModel in two places. BindsModule puts it, typed as ViewModel, into a
 * map keyed by strings, and KeyModule adds the same string to a set of keys.
 */
package com.bm.android.thermometer.bonus.center;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BonusCenterViewModel_HiltModules {
  private BonusCenterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.bonus.center.BonusCenterViewModel")
    public abstract ViewModel binds(BonusCenterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this identical to the StringKey above, so that the set entry names the map entry.
      return "com.bm.android.thermometer.bonus.center.BonusCenterViewModel";
    }
  }
}
