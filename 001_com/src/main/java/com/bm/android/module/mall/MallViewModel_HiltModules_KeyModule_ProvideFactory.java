/*
 * Exposes the MallViewModel key as a Factory of String. Both get and provide delegate to
 * KeyModule.provide with a not-null check, and create always returns the same lazily held
 * instance.
 */
package com.bm.android.module.mall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(MallViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
