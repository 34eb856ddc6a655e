/*
 * Registers PersonInfoViewModel for lookup by name: its class name goes into a string set, and the
 * view model is bound into a ViewModel map under the same key.
 */
package com.bm.android.thermometer.module.me.personinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonInfoViewModel_HiltModules {
  private PersonInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, so that the set entry points at
      // an existing map entry.
      return "com.bm.android.thermometer.module.me.personinfo.PersonInfoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class name without writing a provider
     * method.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.me.personinfo.PersonInfoViewModel")
    public abstract ViewModel binds(PersonInfoViewModel viewModel);
  }
}
