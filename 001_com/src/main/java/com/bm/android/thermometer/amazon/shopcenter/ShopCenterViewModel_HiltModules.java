/*
 * Registers ShopCenterViewModel for Hilt's view model lookup: BindsModule adds it to a ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.bm.android.thermometer.amazon.shopcenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopCenterViewModel_HiltModules {
  /**
   * Not instantiable; the class only groups the two nested modules.
   */
  private ShopCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.amazon.shopcenter.ShopCenterViewModel")
    public abstract ViewModel binds(ShopCenterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.amazon.shopcenter.ShopCenterViewModel";
    }
  }
}
