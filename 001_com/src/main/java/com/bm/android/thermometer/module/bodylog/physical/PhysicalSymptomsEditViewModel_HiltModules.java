/*
 * Registers PhysicalSymptomsEditViewModel under its fully qualified class name in two ways.
 * BindsModule puts the view model into a ViewModel map keyed by that string, and KeyModule adds
 * the same string to a set of keys.
 */
package com.bm.android.thermometer.module.bodylog.physical;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhysicalSymptomsEditViewModel_HiltModules {
  private PhysicalSymptomsEditViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns are the same literal, and changing one alone
     * leaves the map and the key set disagreeing.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel")
    public abstract ViewModel binds(PhysicalSymptomsEditViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel";
    }
  }
}
