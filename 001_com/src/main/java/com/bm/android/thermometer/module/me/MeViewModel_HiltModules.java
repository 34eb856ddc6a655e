/*
 * Registers MeViewModel under its fully qualified class name twice: BindsModule binds it into a
 * ViewModel map under that key, and KeyModule adds the same string to a set.
 */
package com.bm.android.thermometer.module.me;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeViewModel_HiltModules {
  private MeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.me.MeViewModel")
    public abstract ViewModel binds(MeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey in BindsModule.
      return "com.bm.android.thermometer.module.me.MeViewModel";
    }
  }
}
