/*
 * Holds two Dagger modules that register SpottingEditViewModel under its fully qualified class
 * name. BindsModule binds the instance into a string-keyed map of ViewModel, and KeyModule
 * contributes the same name to a set of strings.
 */
package com.bm.android.thermometer.module.bodylog.spotting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpottingEditViewModel_HiltModules {
  private SpottingEditViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay equal to the string in KeyModule so that both entries name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.spotting.SpottingEditViewModel")
    public abstract ViewModel binds(SpottingEditViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.bodylog.spotting.SpottingEditViewModel";
    }
  }
}
