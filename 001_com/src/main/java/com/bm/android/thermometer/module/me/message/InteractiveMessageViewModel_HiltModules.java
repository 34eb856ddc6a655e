/*
 * Registers InteractiveMessageViewModel for lookup by name: KeyModule adds the class name to a set
 * of strings, and BindsModule puts the view model into a ViewModel map under the same string.
 */
package com.bm.android.thermometer.module.me.message;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InteractiveMessageViewModel_HiltModules {
  private InteractiveMessageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, because the set
      // entry and the map key name the same view model.
      return "com.bm.android.thermometer.module.me.message.InteractiveMessageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.me.message.InteractiveMessageViewModel")
    public abstract ViewModel binds(InteractiveMessageViewModel viewModel);
  }
}
