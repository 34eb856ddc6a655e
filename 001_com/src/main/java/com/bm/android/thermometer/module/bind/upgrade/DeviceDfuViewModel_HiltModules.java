/*
 * Registers DeviceDfuViewModel with Hilt's view model lookup. BindsModule puts the view model into
 * a multibound map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a multibound set of strings.
 */
package com.bm.android.thermometer.module.bind.upgrade;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceDfuViewModel_HiltModules {
  private DeviceDfuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bind.upgrade.DeviceDfuViewModel")
    public abstract ViewModel binds(DeviceDfuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey on binds above, so the set entry and the map key name the same
      // view model.
      return "com.bm.android.thermometer.module.bind.upgrade.DeviceDfuViewModel";
    }
  }
}
