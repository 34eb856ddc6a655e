/*
 * Wraps KeyModule.provide for BabyNameActivityViewModel as a Factory of String. get and provide
 * return the class-name key after a not-null check, and create hands out the one instance held in
 * InstanceHolder.
 */
package com.bm.android.module.record.babyname;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BabyNameActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BabyNameActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method becomes a NullPointerException here instead of reaching the
    // key set.
    return Preconditions.checkNotNullFromProvides(BabyNameActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BabyNameActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BabyNameActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
