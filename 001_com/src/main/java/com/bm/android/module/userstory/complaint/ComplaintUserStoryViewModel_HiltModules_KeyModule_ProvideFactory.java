/*
 * Dagger factory for KeyModule's set entry. get() and provide() both return the
 * ComplaintUserStoryViewModel class name, checked so that a null from the @Provides method throws.
 * create() returns a single shared instance that is initialized lazily through InstanceHolder.
 */
package com.bm.android.module.userstory.complaint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplaintUserStoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComplaintUserStoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ComplaintUserStoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ComplaintUserStoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComplaintUserStoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
