/*
 * Registers PrimePresentViewModel with Hilt. BindsModule puts it into a ViewModel map under its
 * fully qualified class name, and KeyModule adds the same name to a string set, so the two strings
 * must stay identical.
 */
package com.bm.android.thermometer.amazon.prime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrimePresentViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder that only groups the two modules.
   */
  private PrimePresentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.amazon.prime.PrimePresentViewModel")
    public abstract ViewModel binds(PrimePresentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.amazon.prime.PrimePresentViewModel";
    }
  }
}
