/*
 * Registers ShareDataViewModel for lookup by name, putting its class name into a string set and
 * binding the view model into a ViewModel map under the same string.
 */
package com.bm.android.thermometer.module.me.partner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareDataViewModel_HiltModules {
  private ShareDataViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey on BindsModule.binds, or the name in the set will not match the
      // map entry.
      return "com.bm.android.thermometer.module.me.partner.ShareDataViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel in the string-keyed map and creates no extra factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.me.partner.ShareDataViewModel")
    public abstract ViewModel binds(ShareDataViewModel viewModel);
  }
}
