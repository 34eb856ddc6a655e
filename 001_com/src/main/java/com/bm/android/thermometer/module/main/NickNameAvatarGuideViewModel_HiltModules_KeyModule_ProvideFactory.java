/*
 * Supplies the key string from KeyModule.provide as a Dagger Factory. One shared instance lives in
 * InstanceHolder, which is created on first use. provide passes the string through
 * Preconditions.checkNotNullFromProvides, which fails at once if the module method returns null.
 */
package com.bm.android.thermometer.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NickNameAvatarGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NickNameAvatarGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NickNameAvatarGuideViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NickNameAvatarGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NickNameAvatarGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
