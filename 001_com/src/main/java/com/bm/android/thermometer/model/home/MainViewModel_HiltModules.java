/*
 * Registers MainViewModel with Hilt through two modules keyed by the same class-name string.
 * KeyModule adds that string to a String set. BindsModule puts MainViewModel into a ViewModel map
 * under that string.
 */
package com.bm.android.thermometer.model.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, because the set entry and
      // the map entry are tied only by this string.
      return "com.bm.android.thermometer.model.home.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.model.home.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
