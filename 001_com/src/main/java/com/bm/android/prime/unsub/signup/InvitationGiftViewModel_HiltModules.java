/*
 * Holds two Dagger modules that register InvitationGiftViewModel. One binds it into a ViewModel
 * map under its class-name string, and the other adds the same string to a set of keys.
 */
package com.bm.android.prime.unsub.signup;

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

    /**
     * The key text here equals the string KeyModule.provide returns. Changing one without the
     * other makes the two registrations differ.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.prime.unsub.signup.InvitationGiftViewModel")
    public abstract ViewModel binds(InvitationGiftViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.prime.unsub.signup.InvitationGiftViewModel";
    }
  }
}
