/*
 * Wraps the CartViewModel key string in a Dagger Factory and shares one instance of that factory.
 */
package com.bm.android.thermometer.amazon.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so the shared factory is created once, when
    // first requested.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, because this binding does not allow null values.
    return Preconditions.checkNotNullFromProvides(CartViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
