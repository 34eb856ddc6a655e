/*
 * Declares two Dagger modules that make HorizonItemsViewModel visible to Hilt's view model lookup.
 * One binds the instance into a String-keyed ViewModel map, and the other adds the same class-name
 * string to a String set. Both strings must match exactly for the set entry to find the map
 * binding.
 */
package com.bm.android.thermometer.amazon.shopList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HorizonItemsViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, so it is never instantiated.
   */
  private HorizonItemsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.amazon.shopList.HorizonItemsViewModel")
    public abstract ViewModel binds(HorizonItemsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.amazon.shopList.HorizonItemsViewModel";
    }
  }
}
