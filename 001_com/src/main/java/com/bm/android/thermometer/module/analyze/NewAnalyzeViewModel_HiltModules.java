/*
 * Registers NewAnalyzeViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to a string set, and BindsModule maps that same
 * name to the instance as a ViewModel.
 */
package com.bm.android.thermometer.module.analyze;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewAnalyzeViewModel_HiltModules {
  private NewAnalyzeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule, so the set entry and the map entry point to the
      // same view model.
      return "com.bm.android.thermometer.module.analyze.NewAnalyzeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.analyze.NewAnalyzeViewModel")
    public abstract ViewModel binds(NewAnalyzeViewModel vm);
  }
}
