/*
 * Registers AbdominalGirthEditViewModel with Hilt's view model lookup. BindsModule binds it into a
 * map of ViewModel under its fully qualified class name, while KeyModule contributes the same name
 * to a set of strings.
 */
package com.bm.android.thermometer.module.bodylog.abdominal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AbdominalGirthEditViewModel_HiltModules {
  private AbdominalGirthEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditViewModel")
    public abstract ViewModel binds(AbdominalGirthEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey on binds, so the set entry and the map key refer to one view
      // model.
      return "com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditViewModel";
    }
  }
}
