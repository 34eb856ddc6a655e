/*
 * Makes CartViewModel findable by Hilt through two Dagger modules that share one class-name string
 * as their key.
 */
package com.bm.android.thermometer.amazon.cart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under its fully qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.amazon.cart.CartViewModel")
    public abstract ViewModel binds(CartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to a string set; it must equal the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.amazon.cart.CartViewModel";
    }
  }
}
