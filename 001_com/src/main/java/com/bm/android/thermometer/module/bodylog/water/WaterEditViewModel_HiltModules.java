/*
 * Holds two Dagger modules that register WaterEditViewModel under its fully qualified class name.
 * BindsModule puts the instance into a string-keyed map of ViewModel, and KeyModule adds the same
 * name to a set of strings.
 */
package com.bm.android.thermometer.module.bodylog.water;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WaterEditViewModel_HiltModules {
  private WaterEditViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key repeats KeyModule's string, so the map entry and the set entry refer to the same
     * class.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.water.WaterEditViewModel")
    public abstract ViewModel binds(WaterEditViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.bodylog.water.WaterEditViewModel";
    }
  }
}
