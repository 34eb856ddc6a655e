/*
 * Registers BonusConfirmViewModel for Hilt view model lookup, keyed by its fully qualified class
 * name. BindsModule binds the instance into a string-keyed ViewModel map, and KeyModule
 * contributes the identical string to a set of keys.
 */
package com.bm.android.thermometer.bonus.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BonusConfirmViewModel_HiltModules {
  private BonusConfirmViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.bonus.dialog.BonusConfirmViewModel")
    public abstract ViewModel binds(BonusConfirmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.bonus.dialog.BonusConfirmViewModel";
    }
  }
}
