/*
 * Registers PrimeUnSubViewModel with Hilt. BindsModule puts the instance into a ViewModel map
 * keyed by the class's full name, and KeyModule adds that same name to a set of strings.
 */
package com.bm.android.thermometer.module.prime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrimeUnSubViewModel_HiltModules {
  private PrimeUnSubViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.prime.PrimeUnSubViewModel")
    public abstract ViewModel binds(PrimeUnSubViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule so the set entry and the map key agree.
      return "com.bm.android.thermometer.module.prime.PrimeUnSubViewModel";
    }
  }
}
