/*
 * Builds a SpottingEditViewModel for Dagger. get() takes one SpottingEditActivity and one
 * UserStorage from the stored providers and hands them to newInstance, which calls the
 * constructor. create() only wraps the two providers, and newInstance serves callers that already
 * hold both values.
 */
package com.bm.android.thermometer.module.bodylog.spotting;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpottingEditViewModel_Factory implements Factory<SpottingEditViewModel> {
  private final Provider<SpottingEditActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public SpottingEditViewModel_Factory(Provider<SpottingEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public SpottingEditViewModel get() {
    // Each call asks both providers again, so whether the activity and storage instances are
    // shared depends on how those providers are scoped.
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static SpottingEditViewModel_Factory create(
      Provider<SpottingEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new SpottingEditViewModel_Factory(activityProvider, userStorageProvider);
  }

  public static SpottingEditViewModel newInstance(SpottingEditActivity activity,
      UserStorage userStorage) {
    return new SpottingEditViewModel(activity, userStorage);
  }
}
