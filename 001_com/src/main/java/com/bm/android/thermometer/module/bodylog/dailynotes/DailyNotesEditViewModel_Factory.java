package com.bm.android.thermometer.module.bodylog.dailynotes;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates each DailyNotesEditViewModel from a UserStorage supplied by the provider.
 */
public final class DailyNotesEditViewModel_Factory implements Factory<DailyNotesEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public DailyNotesEditViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public DailyNotesEditViewModel get() {
    // The provider is asked again on every call, so each get() builds a new view model.
    return newInstance(userStorageProvider.get());
  }

  public static DailyNotesEditViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new DailyNotesEditViewModel_Factory(userStorageProvider);
  }

  public static DailyNotesEditViewModel newInstance(UserStorage userStorage) {
    return new DailyNotesEditViewModel(null, userStorage);
  }
}
