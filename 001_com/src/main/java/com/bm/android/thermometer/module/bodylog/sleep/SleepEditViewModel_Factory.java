/*
 * Builds a SleepEditViewModel for Dagger. get() takes one SleepEditActivity and one UserStorage
 * from the stored providers and passes them to newInstance, which calls the constructor. create()
 * only wraps the two providers, and newInstance can be called directly when both values are
 * already at hand.
 */
package com.bm.android.thermometer.module.bodylog.sleep;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepEditViewModel_Factory implements Factory<SleepEditViewModel> {
  private final Provider<SleepEditActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public SleepEditViewModel_Factory(Provider<SleepEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public SleepEditViewModel get() {
    // Both providers are asked again on every call, so whether the activity and storage are shared
    // between view models depends on how those providers are scoped.
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static SleepEditViewModel_Factory create(
      Provider<SleepEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new SleepEditViewModel_Factory(activityProvider, userStorageProvider);
  }

  public static SleepEditViewModel newInstance(SleepEditActivity activity,
      UserStorage userStorage) {
    return new SleepEditViewModel(activity, userStorage);
  }
}
