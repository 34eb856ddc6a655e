/*
 * Registers TribeListViewModel with Hilt under its fully qualified class name, using two nested
 * Dagger modules. BindsModule places the view model into a String-keyed ViewModel map. KeyModule
 * contributes the same string into a set of keys.
 */
package com.bm.android.module.userstory.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TribeListViewModel_HiltModules {
  private TribeListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the literal in KeyModule.provide are the same string, so renaming or moving the
     * class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.userstory.home.TribeListViewModel")
    public abstract ViewModel binds(TribeListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.module.userstory.home.TribeListViewModel";
    }
  }
}
