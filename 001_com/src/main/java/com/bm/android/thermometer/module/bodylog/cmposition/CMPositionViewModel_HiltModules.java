/*
 * Registers the CMPosition view model with Hilt's view model multibindings. BindsModule puts the
 * injected instance into a map of ViewModel keyed by the class name string, and KeyModule adds
 * that same string to a set of keys.
 */
package com.bm.android.thermometer.module.bodylog.cmposition;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CMPositionViewModel_HiltModules {
  private CMPositionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide returns, so that a key taken from the
     * set finds this binding in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.cmposition.CMPositionViewModel")
    public abstract ViewModel binds(CMPositionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.bodylog.cmposition.CMPositionViewModel";
    }
  }
}
