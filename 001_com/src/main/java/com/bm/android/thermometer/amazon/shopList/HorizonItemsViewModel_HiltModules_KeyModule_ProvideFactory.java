/*
 * Supplies the view model's key string to Dagger as a Factory, with one shared instance that every
 * create call returns.
 */
package com.bm.android.thermometer.amazon.shopList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HorizonItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HorizonItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(HorizonItemsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is loaded only on the first create call, which builds the single instance
   * lazily without locking.
   */
  private static final class InstanceHolder {
    private static final HorizonItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HorizonItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
