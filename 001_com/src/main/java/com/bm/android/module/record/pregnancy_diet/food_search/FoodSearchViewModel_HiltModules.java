/*
 * Registers FoodSearchViewModel through two Dagger modules. BindsModule places the view model in a
 * map of ViewModel keyed by its class name. KeyModule contributes that same name to a set of
 * strings.
 */
package com.bm.android.module.record.pregnancy_diet.food_search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FoodSearchViewModel_HiltModules {
  private FoodSearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is identical to the string KeyModule.provide returns, so a name found in the set
     * also looks up this binding in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.record.pregnancy_diet.food_search.FoodSearchViewModel")
    public abstract ViewModel binds(FoodSearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.module.record.pregnancy_diet.food_search.FoodSearchViewModel";
    }
  }
}
