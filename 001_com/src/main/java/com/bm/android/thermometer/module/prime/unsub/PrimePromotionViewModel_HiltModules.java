/*
 * Registers PrimePromotionViewModel for Hilt's view-model lookup through two Dagger modules.
 * BindsModule adds the injected instance to a multibound map of ViewModel, keyed by the class's
 * fully qualified name. KeyModule adds that same name to a multibound set of strings.
 */
package com.bm.android.thermometer.module.prime.unsub;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrimePromotionViewModel_HiltModules {
  private PrimePromotionViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.prime.unsub.PrimePromotionViewModel")
    public abstract ViewModel binds(PrimePromotionViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey above, or the key set and the ViewModel map would
      // name different entries.
      return "com.bm.android.thermometer.module.prime.unsub.PrimePromotionViewModel";
    }
  }
}
