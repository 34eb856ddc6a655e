/*
 * Makes MallViewModel available to Hilt. The string from KeyModule joins a key set, and
 * BindsModule registers the view model in a ViewModel map under the identical string.
 */
package com.bm.android.module.mall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MallViewModel_HiltModules {
  private MallViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
       return "com.bm.android.module.mall.MallViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.mall.MallViewModel")
    public abstract ViewModel binds(MallViewModel vm);
  }
}
