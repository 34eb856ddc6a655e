/*
 * Registers InvitationGiftViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the view model to a map of ViewModel keyed by its fully qualified class name,
 * and KeyModule adds that same name to a string set. The two strings have to match exactly for the
 * name to resolve to the binding.
 */
package com.bm.android.thermometer.module;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvitationGiftViewModel_HiltModules {
  private InvitationGiftViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.InvitationGiftViewModel")
    public abstract ViewModel binds(InvitationGiftViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey value on binds above.
      return "com.bm.android.thermometer.module.InvitationGiftViewModel";
    }
  }
}
