package com.bm.android.thermometer.module.bodylog.abdominal;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbdominalGirthEditViewModel_Factory implements Factory<AbdominalGirthEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public AbdominalGirthEditViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public AbdominalGirthEditViewModel get() {
    // Each call builds a new view model, asking the provider for the user storage every time.
    return newInstance(userStorageProvider.get());
  }

  public static AbdominalGirthEditViewModel_Factory create(
      Provider<UserStorage> userStorageProvider) {
    return new AbdominalGirthEditViewModel_Factory(userStorageProvider);
  }

  /**
   * Static entry point that builds the view model from a given UserStorage, with no provider
   * involved.
   */
  public static AbdominalGirthEditViewModel newInstance(UserStorage userStorage) {
    return new AbdominalGirthEditViewModel(null, userStorage);
  }
}
