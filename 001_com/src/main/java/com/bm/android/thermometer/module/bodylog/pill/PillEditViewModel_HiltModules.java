/*
 * Registers PillEditViewModel for Hilt. BindsModule binds the instance into a ViewModel map keyed
 * by the class's fully qualified name, and KeyModule adds the same name to a string set. The two
 * literals must match exactly for the keyed entry to be found.
 */
package com.bm.android.thermometer.module.bodylog.pill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PillEditViewModel_HiltModules {
  private PillEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.pill.PillEditViewModel")
    public abstract ViewModel binds(PillEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.bodylog.pill.PillEditViewModel";
    }
  }
}
