package com.bm.android.thermometer.module.bodylog.cmposition;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates each CMPositionViewModel from an activity and a UserStorage supplied by the providers.
 */
public final class CMPositionViewModel_Factory implements Factory<CMPositionViewModel> {
  private final Provider<CMPositionActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public CMPositionViewModel_Factory(Provider<CMPositionActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public CMPositionViewModel get() {
    // The providers are asked again on every call, so each get() builds a new view model.
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static CMPositionViewModel_Factory create(
      Provider<CMPositionActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new CMPositionViewModel_Factory(activityProvider, userStorageProvider);
  }

  public static CMPositionViewModel newInstance(CMPositionActivity activity,
      UserStorage userStorage) {
    return new CMPositionViewModel(activity, userStorage);
  }
}
