/*
 * Pair of Dagger modules that register PrimeRecommendedPlanViewModel for Hilt's view-model lookup.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a string set. The two strings are identical, so a change to one
 * must be made in the other too.
 */
package com.bm.android.thermometer.module.prime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrimeRecommendedPlanViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private PrimeRecommendedPlanViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.prime.PrimeRecommendedPlanViewModel")
    public abstract ViewModel binds(PrimeRecommendedPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.prime.PrimeRecommendedPlanViewModel";
    }
  }
}
