/*
 * Exposes KeyModule's view-model key to Dagger as a Factory<String>. create() always returns one
 * shared instance held in a nested holder class, which the JVM initialises on first access. get()
 * and provide() both read the key from KeyModule and check it is not null.
 */
package com.bm.android.module.userstory.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TribeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TribeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TribeListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TribeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TribeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
