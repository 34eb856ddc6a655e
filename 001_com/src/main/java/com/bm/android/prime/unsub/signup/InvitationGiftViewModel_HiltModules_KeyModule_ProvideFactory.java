/*
 * Supplies the InvitationGiftViewModel key string as a Factory. get() and the static provide()
 * both call KeyModule.provide() and pass the result through a null check, and create() returns one
 * shared instance.
 */
package com.bm.android.prime.unsub.signup;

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

  /**
   * The JVM initialises this holder class only when create() first reads INSTANCE, so the shared
   * factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final InvitationGiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationGiftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
