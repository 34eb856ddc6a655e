package com.bm.android.thermometer.module.bodylog.fundalheight;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates each FundalHeightEditViewModel from an activity and a UserStorage supplied by the
 * providers.
 */
public final class FundalHeightEditViewModel_Factory implements Factory<FundalHeightEditViewModel> {
  private final Provider<FundalHeightEditActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public FundalHeightEditViewModel_Factory(Provider<FundalHeightEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public FundalHeightEditViewModel get() {
    // The providers are asked again on every call, so each get() builds a new view model.
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static FundalHeightEditViewModel_Factory create(
      Provider<FundalHeightEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new FundalHeightEditViewModel_Factory(activityProvider, userStorageProvider);
  }

  public static FundalHeightEditViewModel newInstance(FundalHeightEditActivity activity,
      UserStorage userStorage) {
    return new FundalHeightEditViewModel(activity, userStorage);
  }
}
