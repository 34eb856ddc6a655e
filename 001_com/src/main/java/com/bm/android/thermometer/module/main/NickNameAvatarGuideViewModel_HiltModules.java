/*
 * Registers NickNameAvatarGuideViewModel with Hilt's view model lookup. KeyModule adds the class's
 * full name to a set of strings, and BindsModule binds the view model into a map of ViewModel
 * under that same string key. The two strings must stay identical for the lookup to match.
 */
package com.bm.android.thermometer.module.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NickNameAvatarGuideViewModel_HiltModules {
  private NickNameAvatarGuideViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.main.NickNameAvatarGuideViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.main.NickNameAvatarGuideViewModel")
    public abstract ViewModel binds(NickNameAvatarGuideViewModel vm);
  }
}
