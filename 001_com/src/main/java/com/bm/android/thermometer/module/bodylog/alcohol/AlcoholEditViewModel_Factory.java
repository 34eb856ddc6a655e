package com.bm.android.thermometer.module.bodylog.alcohol;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlcoholEditViewModel_Factory implements Factory<AlcoholEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public AlcoholEditViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public AlcoholEditViewModel get() {
    // Every call builds a new view model, with the user storage fetched from the provider each
    // time.
    return newInstance(userStorageProvider.get());
  }

  public static AlcoholEditViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new AlcoholEditViewModel_Factory(userStorageProvider);
  }

  /**
   * Builds the view model from a given UserStorage, bypassing any provider.
   */
  public static AlcoholEditViewModel newInstance(UserStorage userStorage) {
    return new AlcoholEditViewModel(null, userStorage);
  }
}
