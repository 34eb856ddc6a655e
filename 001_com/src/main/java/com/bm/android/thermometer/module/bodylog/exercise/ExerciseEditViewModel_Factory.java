package com.bm.android.thermometer.module.bodylog.exercise;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates each ExerciseEditViewModel from a UserStorage supplied by the provider.
 */
public final class ExerciseEditViewModel_Factory implements Factory<ExerciseEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public ExerciseEditViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public ExerciseEditViewModel get() {
    // The provider is asked again on every call, so each get() builds a new view model.
    return newInstance(userStorageProvider.get());
  }

  public static ExerciseEditViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new ExerciseEditViewModel_Factory(userStorageProvider);
  }

  public static ExerciseEditViewModel newInstance(UserStorage userStorage) {
    return new ExerciseEditViewModel(null, userStorage);
  }
}
