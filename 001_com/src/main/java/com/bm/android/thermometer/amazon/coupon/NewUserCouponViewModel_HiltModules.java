/*
 * Registers NewUserCouponViewModel with the ViewModel multibindings. The Binds module puts it into
 * a map of ViewModels keyed by its fully qualified class name. The Key module adds that same name
 * to a set of known keys.
 */
package com.bm.android.thermometer.amazon.coupon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewUserCouponViewModel_HiltModules {
  private NewUserCouponViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must equal the one KeyModule provides, or the name in the key set would find
     * no entry in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel")
    public abstract ViewModel binds(NewUserCouponViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel";
    }
  }
}
