/*
 * Supplies the RemindersShareViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide. The factory holds no state, so create always returns the single instance kept
 * in InstanceHolder, which is built when that holder class is first loaded. provide passes the
 * result through checkNotNullFromProvides, which rejects a null key.
 */
package com.bm.android.thermometer.reminder.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemindersShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemindersShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RemindersShareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RemindersShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemindersShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
