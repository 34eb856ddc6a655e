/*
 * Makes ReviewViewModel available to Hilt's view-model lookup through two Dagger modules that
 * share one class-name key.
 */
package com.bm.android.thermometer.amazon.comments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReviewViewModel_HiltModules {
  private ReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map, keyed by its fully qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.amazon.comments.ReviewViewModel")
    public abstract ViewModel binds(ReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name to a string set; it must equal the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.amazon.comments.ReviewViewModel";
    }
  }
}
