/*
 * Holds two Dagger modules that register WeightEditViewModel under its fully qualified class name.
 * BindsModule binds the instance into a string-keyed map of ViewModel, and KeyModule adds the same
 * name to a set of strings.
 */
package com.bm.android.thermometer.module.bodylog.weight;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeightEditViewModel_HiltModules {
  private WeightEditViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key matches KeyModule's string, so the map entry and the set entry name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.weight.WeightEditViewModel")
    public abstract ViewModel binds(WeightEditViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.bodylog.weight.WeightEditViewModel";
    }
  }
}
