/*
 * Registers ArtificialPregnancyEditViewModel with Hilt's view model lookup. BindsModule binds it
 * into a map of ViewModel under its fully qualified class name, and KeyModule contributes that
 * same name to a multibound set of strings.
 */
package com.bm.android.thermometer.module.bodylog.art;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArtificialPregnancyEditViewModel_HiltModules {
  private ArtificialPregnancyEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditViewModel")
    public abstract ViewModel binds(ArtificialPregnancyEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey on binds, so the set entry and the map key name one view
      // model.
      return "com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditViewModel";
    }
  }
}
