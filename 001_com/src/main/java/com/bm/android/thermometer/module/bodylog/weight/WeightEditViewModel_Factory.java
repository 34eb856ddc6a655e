/*
 * Builds a WeightEditViewModel for Dagger. get() takes one WeightEditActivity and one UserStorage
 * from the stored providers and hands them to newInstance, which calls the constructor. create()
 * only wraps the two providers, and newInstance lets callers that already hold both values skip
 * the providers.
 */
package com.bm.android.thermometer.module.bodylog.weight;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightEditViewModel_Factory implements Factory<WeightEditViewModel> {
  private final Provider<WeightEditActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public WeightEditViewModel_Factory(Provider<WeightEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public WeightEditViewModel get() {
    // Both providers are asked again on each call, so whether the activity and storage are shared
    // depends on the scope of those providers.
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static WeightEditViewModel_Factory create(
      Provider<WeightEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new WeightEditViewModel_Factory(activityProvider, userStorageProvider);
  }

  public static WeightEditViewModel newInstance(WeightEditActivity activity,
      UserStorage userStorage) {
    return new WeightEditViewModel(activity, userStorage);
  }
}
