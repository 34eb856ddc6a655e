/*
 * Supplies the view model key string as a Dagger factory. create always returns the single
 * instance held by InstanceHolder, which is built the first time that holder class is loaded.
 * provide passes the module's value through checkNotNullFromProvides, which throws if it is null.
 */
package com.bm.android.thermometer.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationGiftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvitationGiftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvitationGiftViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvitationGiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationGiftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
