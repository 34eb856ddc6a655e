/*
 * Registers CategoryDetailViewModel through two Dagger modules. BindsModule adds the view model to
 * a map of ViewModel keyed by its class name. KeyModule adds the same name to a set of strings.
 */
package com.bm.android.module.record.pregnancy_diet.category_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryDetailViewModel_HiltModules {
  private CategoryDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key repeats the exact string that KeyModule.provide returns, so a name read from the
     * set finds this map entry. Both must be changed together.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.record.pregnancy_diet.category_detail.CategoryDetailViewModel")
    public abstract ViewModel binds(CategoryDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.module.record.pregnancy_diet.category_detail.CategoryDetailViewModel";
    }
  }
}
