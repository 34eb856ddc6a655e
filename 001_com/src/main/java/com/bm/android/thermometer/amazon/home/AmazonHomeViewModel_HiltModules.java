/*
 * Registers AmazonHomeViewModel for lookup by name. BindsModule puts the view model into a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds the same name to
 * a set of strings. Both strings must match exactly, or the map entry cannot be found from the key
 * set.
 */
package com.bm.android.thermometer.amazon.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AmazonHomeViewModel_HiltModules {
  private AmazonHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.amazon.home.AmazonHomeViewModel")
    public abstract ViewModel binds(AmazonHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.amazon.home.AmazonHomeViewModel";
    }
  }
}
