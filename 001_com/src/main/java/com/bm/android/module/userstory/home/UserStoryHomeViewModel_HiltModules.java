/*
 * Registers UserStoryHomeViewModel with Hilt in two parts. BindsModule puts the ViewModel into a
 * map under its full class name, and KeyModule adds that same name to a set of strings.
 */
package com.bm.android.module.userstory.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserStoryHomeViewModel_HiltModules {
  private UserStoryHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.userstory.home.UserStoryHomeViewModel")
    public abstract ViewModel binds(UserStoryHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey above so that the set entry and the map key name the same
      // ViewModel.
      return "com.bm.android.module.userstory.home.UserStoryHomeViewModel";
    }
  }
}
