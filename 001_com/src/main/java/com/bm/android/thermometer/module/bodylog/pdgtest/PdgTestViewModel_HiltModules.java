/*
 * Makes PdgTestViewModel reachable through Hilt's view model lookup. BindsModule contributes the
 * instance to a ViewModel map under its fully qualified class name, and KeyModule contributes the
 * same name to a string set. Renaming or moving the class requires both literals to change
 * together.
 */
package com.bm.android.thermometer.module.bodylog.pdgtest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PdgTestViewModel_HiltModules {
  private PdgTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestViewModel")
    public abstract ViewModel binds(PdgTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestViewModel";
    }
  }
}
