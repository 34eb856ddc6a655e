/*
 * Adds BabyNameViewModel to Hilt's view model bindings. KeyModule puts its class name into a
 * string set, and BindsModule maps that name to the view model as a ViewModel.
 */
package com.bm.android.module.record.babyname;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BabyNameViewModel_HiltModules {
  private BabyNameViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
       return "com.bm.android.module.record.babyname.BabyNameViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.record.babyname.BabyNameViewModel")
    public abstract ViewModel binds(BabyNameViewModel vm);
  }
}
