/*
 * Registers AdvancedCoursePlayerViewModel with Dagger in two ways: BindsModule puts the instance
 * into a string-keyed map of ViewModel, and KeyModule adds the same class-name string to a set of
 * keys.
 */
package com.bm.android.module.courses.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdvancedCoursePlayerViewModel_HiltModules {
  private AdvancedCoursePlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the literal returned by KeyModule.provide, so edit both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel")
    public abstract ViewModel binds(AdvancedCoursePlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel";
    }
  }
}
