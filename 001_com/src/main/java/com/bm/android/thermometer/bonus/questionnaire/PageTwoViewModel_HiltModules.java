/*
 * Registers PageTwoViewModel for Hilt view model lookup, keyed by its fully qualified class name.
 * BindsModule binds the instance into a string-keyed ViewModel map, and KeyModule contributes the
 * identical string to a set of keys.
 */
package com.bm.android.thermometer.bonus.questionnaire;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PageTwoViewModel_HiltModules {
  private PageTwoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.bonus.questionnaire.PageTwoViewModel")
    public abstract ViewModel binds(PageTwoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.bonus.questionnaire.PageTwoViewModel";
    }
  }
}
