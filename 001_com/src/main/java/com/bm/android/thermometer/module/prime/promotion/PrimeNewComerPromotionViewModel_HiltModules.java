/*
 * Registers PrimeNewComerPromotionViewModel for Hilt view model lookup through two Dagger modules.
 * BindsModule puts the view model into a multibound map of ViewModel, keyed by its fully qualified
 * class name. KeyModule adds the same name to a multibound set of strings.
 */
package com.bm.android.thermometer.module.prime.promotion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrimeNewComerPromotionViewModel_HiltModules {
  /**
   * The outer class is never instantiated, because its private constructor leaves it only as a
   * holder for the two modules.
   */
  private PrimeNewComerPromotionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.prime.promotion.PrimeNewComerPromotionViewModel")
    public abstract ViewModel binds(PrimeNewComerPromotionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.prime.promotion.PrimeNewComerPromotionViewModel";
    }
  }
}
