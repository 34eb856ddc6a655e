/*
 * Supplies the RingDetailViewModel key string to Dagger through one shared factory. create returns
 * the holder's lazily created instance. get and provide both call KeyModule.provide, and
 * checkNotNullFromProvides throws on a null result.
 */
package com.bm.android.thermometer.module.bind.ring;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RingDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
