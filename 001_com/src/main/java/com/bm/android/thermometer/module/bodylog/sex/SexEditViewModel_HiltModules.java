/*
 * Registers SexEditViewModel for Hilt. BindsModule contributes the instance to a ViewModel map
 * under its fully qualified class name, and KeyModule adds that name to a string set. Keep both
 * literals equal so the keyed lookup resolves.
 */
package com.bm.android.thermometer.module.bodylog.sex;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SexEditViewModel_HiltModules {
  private SexEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.sex.SexEditViewModel")
    public abstract ViewModel binds(SexEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.bodylog.sex.SexEditViewModel";
    }
  }
}
