/*
 * Registers CurrentCycleMoodViewModel with Hilt's view model lookup. KeyModule adds the class's
 * full name to a set of string keys. BindsModule puts the view model into a ViewModel map under
 * that same string, so the two literals have to stay identical.
 */
package com.bm.android.thermometer.analysis.mood;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CurrentCycleMoodViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two nested modules only.
   */
  private CurrentCycleMoodViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.analysis.mood.CurrentCycleMoodViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.analysis.mood.CurrentCycleMoodViewModel")
    public abstract ViewModel binds(CurrentCycleMoodViewModel vm);
  }
}
