/*
 * Ties TrainingViewModel into Hilt's view model lookup. KeyModule contributes the class name to a
 * set of strings, and BindsModule puts the view model into a ViewModel map under that same name.
 */
package com.bm.android.module.lilac.train;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrainingViewModel_HiltModules {
  private TrainingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
       return "com.bm.android.module.lilac.train.TrainingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.lilac.train.TrainingViewModel")
    public abstract ViewModel binds(TrainingViewModel vm);
  }
}
