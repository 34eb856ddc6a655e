/*
 * Supplies the LinkAccountViewModel key string to Dagger through one shared factory instance that
 * holds no state.
 */
package com.bm.android.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null never enters
    // the string set.
    return Preconditions.checkNotNullFromProvides(LinkAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating INSTANCE until create first touches it.
     */
    private static final LinkAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
