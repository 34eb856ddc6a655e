package com.bm.android.thermometer.module.bodylog.exercise;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates each ExerciseEditViewModel from an activity and a UserStorage supplied by the providers.
 */
public final class ExerciseEditViewModel_Factory implements Factory<ExerciseEditViewModel> {
  private final Provider<ExerciseEditActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public ExerciseEditViewModel_Factory(Provider<ExerciseEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public ExerciseEditViewModel get() {
    // The providers are asked again on every call, so each get() builds a new view model.
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static ExerciseEditViewModel_Factory create(
      Provider<ExerciseEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new ExerciseEditViewModel_Factory(activityProvider, userStorageProvider);
  }

  public static ExerciseEditViewModel newInstance(ExerciseEditActivity activity,
      UserStorage userStorage) {
    return new ExerciseEditViewModel(activity, userStorage);
  }
}
