/*
 * Registers RingDetailViewModel with Dagger under its fully qualified name. BindsModule adds the
 * view model to a String-keyed map of ViewModel, and KeyModule adds the same name to a set of
 * Strings. The two literals must match for the set entry to find its map key.
 */
package com.bm.android.thermometer.module.bind.ring;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RingDetailViewModel_HiltModules {
  private RingDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bind.ring.RingDetailViewModel")
    public abstract ViewModel binds(RingDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.bind.ring.RingDetailViewModel";
    }
  }
}
