/*
 * Provides the BabyNameViewModel key string through the Factory interface. get and provide both
 * return KeyModule.provide after a not-null check, and create reuses one holder-initialized
 * instance.
 */
package com.bm.android.module.record.babyname;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BabyNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BabyNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BabyNameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final BabyNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BabyNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
