/*
 * Exposes the DoctorCenterViewModel key string from KeyModule as a Dagger factory, with one shared
 * factory object kept in a lazily loaded holder class.
 */
package com.bm.android.module.courses.doctor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoctorCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DoctorCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DoctorCenterViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised, creating INSTANCE, on the first call to create.
  private static final class InstanceHolder {
    private static final DoctorCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoctorCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
