package com.bm.android.thermometer.module.bodylog.ovulationday;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OvulationDayEditViewModel_Factory implements Factory<OvulationDayEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public OvulationDayEditViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public OvulationDayEditViewModel get() {
    // Each call fetches UserStorage from the provider and builds a new view model, so nothing is
    // cached or shared between calls.
    return newInstance(userStorageProvider.get());
  }

  public static OvulationDayEditViewModel_Factory create(
      Provider<UserStorage> userStorageProvider) {
    return new OvulationDayEditViewModel_Factory(userStorageProvider);
  }

  public static OvulationDayEditViewModel newInstance(UserStorage userStorage) {
    return new OvulationDayEditViewModel(null, userStorage);
  }
}
