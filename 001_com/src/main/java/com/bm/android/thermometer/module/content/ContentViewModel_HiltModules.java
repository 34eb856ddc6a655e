/*
 * Registers ContentViewModel with Hilt's ViewModel support through two Dagger modules. BindsModule
 * puts the injected instance into a ViewModel map keyed by the class's fully qualified name.
 * KeyModule adds that same name to a set of strings. The two string literals act as one key and
 * must stay identical.
 */
package com.bm.android.thermometer.module.content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Aggregates Hilt artifacts for {@link ContentViewModel}.
 */
public final class ContentViewModel_HiltModules {
  private ContentViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the constructor-injected ContentViewModel into the ViewModel map under the string key
     * above.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.content.ContentViewModel")
    public abstract ViewModel binds(ContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Contributes the same key string to the string set; it must match the StringKey used in
     * BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.content.ContentViewModel";
    }
  }
}
