/*
 * Registers BodyStatusLogViewModel with Hilt's view model lookup through two Dagger modules keyed
 * by the same fully qualified class name. KeyModule adds that name to a multibound set of strings.
 * BindsModule maps the same name to the view model in a ViewModel map, so the two strings must be
 * kept identical.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyStatusLogViewModel_HiltModules {
  // The private constructor stops instantiation; the class only groups the nested modules.
  private BodyStatusLogViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogViewModel")
    public abstract ViewModel binds(BodyStatusLogViewModel vm);
  }
}
