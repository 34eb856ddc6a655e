/*
 * Builds a WaterEditViewModel for Dagger. get() pulls one WaterEditActivity and one UserStorage
 * from the stored providers and passes them to newInstance, which calls the constructor. create()
 * only wraps the providers, and newInstance can be called directly when both values are already
 * available.
 */
package com.bm.android.thermometer.module.bodylog.water;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterEditViewModel_Factory implements Factory<WaterEditViewModel> {
  private final Provider<WaterEditActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public WaterEditViewModel_Factory(Provider<WaterEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public WaterEditViewModel get() {
    // Both providers are queried on every call, so sharing of the activity and storage instances
    // follows the scope of those providers.
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static WaterEditViewModel_Factory create(
      Provider<WaterEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new WaterEditViewModel_Factory(activityProvider, userStorageProvider);
  }

  public static WaterEditViewModel newInstance(WaterEditActivity activity,
      UserStorage userStorage) {
    return new WaterEditViewModel(activity, userStorage);
  }
}
