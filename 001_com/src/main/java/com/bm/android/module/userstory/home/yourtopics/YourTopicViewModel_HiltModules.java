/*
 * Registers YourTopicViewModel with Hilt under its fully qualified class name. BindsModule adds
 * the view model to a String-keyed ViewModel map. KeyModule adds the same name to a set of keys.
 */
package com.bm.android.module.userstory.home.yourtopics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YourTopicViewModel_HiltModules {
  private YourTopicViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the literal in KeyModule.provide, so the two must be kept identical if
     * the class moves or is renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.userstory.home.yourtopics.YourTopicViewModel")
    public abstract ViewModel binds(YourTopicViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.module.userstory.home.yourtopics.YourTopicViewModel";
    }
  }
}
