/*
 * Makes CustomReminderEditViewModel known to Hilt's ViewModel support. BindsModule maps its full
 * class name to the ViewModel. KeyModule contributes the same name to the set of ViewModel keys.
 */
package com.bm.android.thermometer.reminder.activity.custom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomReminderEditViewModel_HiltModules {
  private CustomReminderEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel")
    public abstract ViewModel binds(CustomReminderEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey in BindsModule, or the key set and the ViewModel map
      // would disagree.
      return "com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel";
    }
  }
}
