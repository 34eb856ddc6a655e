/*
 * Registers InputNickNameViewModel with Hilt's view model lookup in two halves. BindsModule puts
 * the instance into a ViewModel map keyed by its fully qualified class name, and KeyModule adds
 * that same string to a set of keys. The two literals are identical, so the set entry and the map
 * entry name the same view model.
 */
package com.bm.android.thermometer.singup3.complete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputNickNameViewModel_HiltModules {
  private InputNickNameViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.singup3.complete.InputNickNameViewModel")
    public abstract ViewModel binds(InputNickNameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.singup3.complete.InputNickNameViewModel";
    }
  }
}
