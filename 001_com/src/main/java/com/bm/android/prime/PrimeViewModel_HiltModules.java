/*
 * Registers PrimeViewModel with Hilt's view-model lookup. One module binds the instance into a map
 * of ViewModel keyed by its class name, and the other adds that same name to a set of keys.
 */
package com.bm.android.prime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrimeViewModel_HiltModules {
  private PrimeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.prime.PrimeViewModel")
    public abstract ViewModel binds(PrimeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.prime.PrimeViewModel";
    }
  }
}
