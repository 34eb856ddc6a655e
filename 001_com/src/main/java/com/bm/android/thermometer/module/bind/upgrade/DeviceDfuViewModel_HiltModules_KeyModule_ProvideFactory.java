/*
 * Exposes KeyModule's class-name string as a Dagger Factory: get delegates to the static provide,
 * which calls KeyModule.provide and passes the result through checkNotNullFromProvides, so a null
 * result fails instead of being returned.
 */
package com.bm.android.thermometer.module.bind.upgrade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceDfuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceDfuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceDfuViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class lazily and once, so create always returns one shared
   * factory.
   */
  private static final class InstanceHolder {
    private static final DeviceDfuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceDfuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
