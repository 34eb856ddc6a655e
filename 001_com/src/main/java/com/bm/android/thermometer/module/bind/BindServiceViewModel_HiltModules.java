/*
 * Makes BindServiceViewModel discoverable by Hilt. KeyModule contributes its fully qualified class
 * name to a string set, and BindsModule binds the instance into a ViewModel map under the same
 * name.
 */
package com.bm.android.thermometer.module.bind;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BindServiceViewModel_HiltModules {
  private BindServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey in BindsModule exactly, or the key set and the map disagree.
      return "com.bm.android.thermometer.module.bind.BindServiceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bind.BindServiceViewModel")
    public abstract ViewModel binds(BindServiceViewModel vm);
  }
}
