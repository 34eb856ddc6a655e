/*
 * Hands Dagger the string from CategoryDetailViewModel_HiltModules.KeyModule.provide. create
 * always returns the one shared instance, which is held in a lazily loaded nested class, and
 * provide fails if the module method returns null.
 */
package com.bm.android.module.record.pregnancy_diet.category_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
