/*
 * Registers EatingHabitsEditViewModel with Dagger under its fully qualified class name:
 * BindsModule adds the view model to a string-keyed map of ViewModel bindings, and KeyModule
 * contributes that same name to a set of strings.
 */
package com.bm.android.thermometer.module.bodylog.diet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EatingHabitsEditViewModel_HiltModules {
  /**
   * Private, so the class only groups the two nested modules and is never instantiated.
   */
  private EatingHabitsEditViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditViewModel")
    public abstract ViewModel binds(EatingHabitsEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditViewModel";
    }
  }
}
