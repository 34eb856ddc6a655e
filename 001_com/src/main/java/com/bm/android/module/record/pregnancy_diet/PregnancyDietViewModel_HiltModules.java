/*
 * Registers PregnancyDietViewModel through two Dagger modules. BindsModule puts the view model
 * into a map of ViewModel keyed by its class name. KeyModule adds that same name to a set of
 * strings.
 */
package com.bm.android.module.record.pregnancy_diet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PregnancyDietViewModel_HiltModules {
  private PregnancyDietViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule.provide returns, so a name taken from the set
     * also finds this binding in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.record.pregnancy_diet.PregnancyDietViewModel")
    public abstract ViewModel binds(PregnancyDietViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.module.record.pregnancy_diet.PregnancyDietViewModel";
    }
  }
}
