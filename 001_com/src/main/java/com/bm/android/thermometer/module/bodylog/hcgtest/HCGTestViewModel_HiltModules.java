/*
 * Holds two Dagger modules that register HCGTestViewModel with Hilt. One binds the instance into a
 * map of ViewModel keyed by class name, and the other adds that same name to a set of keys.
 */
package com.bm.android.thermometer.module.bodylog.hcgtest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HCGTestViewModel_HiltModules {
  private HCGTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestViewModel")
    public abstract ViewModel binds(HCGTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the exact string used as the map key in BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestViewModel";
    }
  }
}
