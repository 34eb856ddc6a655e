/*
 * Supplies the EatingHabitsEditViewModel key string through Dagger's Factory interface. create()
 * hands back one shared instance, built when InstanceHolder is first touched, and both get() and
 * the static provide() delegate to KeyModule.provide(), with checkNotNullFromProvides throwing if
 * that returns null.
 */
package com.bm.android.thermometer.module.bodylog.diet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EatingHabitsEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EatingHabitsEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EatingHabitsEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EatingHabitsEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EatingHabitsEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
