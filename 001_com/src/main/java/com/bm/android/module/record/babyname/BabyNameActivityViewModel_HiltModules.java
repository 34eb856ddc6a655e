/*
 * Registers BabyNameActivityViewModel with Hilt. KeyModule adds its fully qualified name to a set
 * of strings, and BindsModule maps that name to the instance.
 */
package com.bm.android.module.record.babyname;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BabyNameActivityViewModel_HiltModules {
  private BabyNameActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
       return "com.bm.android.module.record.babyname.BabyNameActivityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.record.babyname.BabyNameActivityViewModel")
    public abstract ViewModel binds(BabyNameActivityViewModel vm);
  }
}
