/*
 * Registers PrimeHardwareSignupViewModel with Hilt through two Dagger modules. BindsModule places
 * the view model into a ViewModel map under its class-name key, and KeyModule adds that same key
 * string to a set.
 */
package com.bm.android.prime.unsub.hardware;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrimeHardwareSignupViewModel_HiltModules {
  private PrimeHardwareSignupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.prime.unsub.hardware.PrimeHardwareSignupViewModel")
    public abstract ViewModel binds(PrimeHardwareSignupViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, so that both entries refer to the same
      // view model.
      return "com.bm.android.prime.unsub.hardware.PrimeHardwareSignupViewModel";
    }
  }
}
