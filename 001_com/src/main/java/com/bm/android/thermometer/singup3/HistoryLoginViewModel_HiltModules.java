/*
 * Registers HistoryLoginViewModel with Hilt's view model bindings. BindsModule puts the class into
 * a map of ViewModel under its fully qualified name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.bm.android.thermometer.singup3;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryLoginViewModel_HiltModules {
  private HistoryLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.singup3.HistoryLoginViewModel")
    public abstract ViewModel binds(HistoryLoginViewModel input);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.singup3.HistoryLoginViewModel";
    }
  }
}
