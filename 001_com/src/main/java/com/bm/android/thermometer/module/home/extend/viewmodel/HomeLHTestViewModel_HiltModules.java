/*
 * Registers HomeLHTestViewModel with Dagger in two ways. BindsModule puts it into a map of
 * ViewModel keyed by its full class name, and KeyModule adds that same name to a set of strings.
 */
package com.bm.android.thermometer.module.home.extend.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeLHTestViewModel_HiltModules {
  private HomeLHTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule.provide() returns, so renaming or moving the
     * class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.home.extend.viewmodel.HomeLHTestViewModel")
    public abstract ViewModel binds(HomeLHTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.home.extend.viewmodel.HomeLHTestViewModel";
    }
  }
}
