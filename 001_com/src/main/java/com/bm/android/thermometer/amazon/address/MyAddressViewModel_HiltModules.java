/*
 * Registers MyAddressViewModel with Hilt's view-model lookup through two Dagger modules, which
 * must both use the same fully qualified class-name string.
 */
package com.bm.android.thermometer.amazon.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyAddressViewModel_HiltModules {
  private MyAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes the view model to a map of ViewModel values keyed by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.amazon.address.MyAddressViewModel")
    public abstract ViewModel binds(MyAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that same name to a string set; it has to match the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.amazon.address.MyAddressViewModel";
    }
  }
}
