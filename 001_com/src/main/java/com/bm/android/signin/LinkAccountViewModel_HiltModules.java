/*
 * Registers LinkAccountViewModel with Hilt's view model support. BindsModule puts the view model
 * into a ViewModel map under its class name. KeyModule adds that same name to a set of strings.
 */
package com.bm.android.signin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LinkAccountViewModel_HiltModules {
  private LinkAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.signin.LinkAccountViewModel")
    public abstract ViewModel binds(LinkAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey used in BindsModule, so the set entry names the same map
      // entry.
      return "com.bm.android.signin.LinkAccountViewModel";
    }
  }
}
