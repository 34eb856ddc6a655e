/*
 * Factory for the CustomReminderEditViewModel key string. get() delegates to the static provide(),
 * which returns KeyModule.provide() after a check that it is not null.
 */
package com.bm.android.thermometer.reminder.activity.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomReminderEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomReminderEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one shared instance is created on first use through the holder
    // class and returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomReminderEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomReminderEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomReminderEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
