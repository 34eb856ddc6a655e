/*
 * Adds FernTestEditViewModel to Hilt's view model registry. BindsModule stores the instance in a
 * ViewModel map under its fully qualified class name, while KeyModule places that name in a string
 * set. Both literals have to stay in step with the class's package and name.
 */
package com.bm.android.thermometer.module.bodylog.saliva;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FernTestEditViewModel_HiltModules {
  private FernTestEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.saliva.FernTestEditViewModel")
    public abstract ViewModel binds(FernTestEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.bodylog.saliva.FernTestEditViewModel";
    }
  }
}
