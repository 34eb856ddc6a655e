/*
 * Registers CheckOutViewModel in two places. BindsModule puts it into a string-keyed map of
 * ViewModel bindings under its fully qualified class name. KeyModule adds that same name to a set
 * of strings, so the two strings must stay identical.
 */
package com.bm.android.thermometer.amazon.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckOutViewModel_HiltModules {
  private CheckOutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.amazon.detail.CheckOutViewModel")
    public abstract ViewModel binds(CheckOutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.amazon.detail.CheckOutViewModel".toString();
    }
  }
}
