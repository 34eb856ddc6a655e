/*
 * Exposes the InteractiveMessageViewModel key string as a Factory, and every create call returns
 * the same stateless factory object.
 */
package com.bm.android.thermometer.module.me.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractiveMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InteractiveMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, which keeps null out of the key set.
    return Preconditions.checkNotNullFromProvides(InteractiveMessageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the shared factory only when create first touches it, and class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final InteractiveMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractiveMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
