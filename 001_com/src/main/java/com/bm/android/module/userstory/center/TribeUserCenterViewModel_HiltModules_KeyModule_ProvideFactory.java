/*
 * Supplies KeyModule's string to Dagger as a Factory of String. create always returns one shared
 * instance, held in a nested class that the JVM initializes the first time create runs. get and
 * the static provide both return the KeyModule string after a non-null check.
 */
package com.bm.android.module.userstory.center;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TribeUserCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TribeUserCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide returns null; it
    // returns a fixed literal, so this always passes.
    return Preconditions.checkNotNullFromProvides(TribeUserCenterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TribeUserCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TribeUserCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
