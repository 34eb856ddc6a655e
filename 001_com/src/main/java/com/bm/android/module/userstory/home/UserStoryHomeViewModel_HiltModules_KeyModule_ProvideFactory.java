/*
 * Supplies the UserStoryHomeViewModel class-name string from KeyModule through a single shared
 * factory held in InstanceHolder. get() and provide() return the same string on each call.
 * checkNotNullFromProvides throws if KeyModule.provide() ever returns null.
 */
package com.bm.android.module.userstory.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserStoryHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserStoryHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserStoryHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserStoryHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserStoryHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
