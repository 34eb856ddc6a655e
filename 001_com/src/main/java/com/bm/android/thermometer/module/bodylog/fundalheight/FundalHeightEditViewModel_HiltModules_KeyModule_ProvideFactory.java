/*
 * Supplies the FundalHeightEdit key string to Dagger as a Factory. get() and the static provide()
 * both go through KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.bm.android.thermometer.module.bodylog.fundalheight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundalHeightEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundalHeightEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FundalHeightEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder class, and its
   * class-initialization rules make that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final FundalHeightEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundalHeightEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
