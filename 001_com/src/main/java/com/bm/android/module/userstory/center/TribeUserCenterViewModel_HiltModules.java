package com.bm.android.module.userstory.center;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers TribeUserCenterViewModel with Dagger twice: BindsModule puts it into a Map of
 * ViewModel keyed by a string, and KeyModule adds that same string to a Set of String. The key is
 * the view model's fully qualified class name, written as the same literal in both places. If one
 * literal changes, the map key and the set entry no longer match.
 */
public final class TribeUserCenterViewModel_HiltModules {
  private TribeUserCenterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the argument to the ViewModel type, so the map entry is whatever instance Dagger
     * supplies for TribeUserCenterViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.userstory.center.TribeUserCenterViewModel")
    public abstract ViewModel binds(TribeUserCenterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.module.userstory.center.TribeUserCenterViewModel";
    }
  }
}
