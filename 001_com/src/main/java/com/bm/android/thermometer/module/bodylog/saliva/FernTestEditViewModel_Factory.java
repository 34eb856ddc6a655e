/*
 * Creates FernTestEditViewModel instances from a FernTestEditActivity provider and a UserStorage
 * provider. The factory keeps both providers, get() resolves them on each call, and the static
 * newInstance() performs the construction so it can also be called with dependencies that are
 * already resolved.
 */
package com.bm.android.thermometer.module.bodylog.saliva;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FernTestEditViewModel_Factory implements Factory<FernTestEditViewModel> {
  private final Provider<FernTestEditActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public FernTestEditViewModel_Factory(Provider<FernTestEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public FernTestEditViewModel get() {
    // Activity and storage are fetched fresh on every call and passed in constructor order, giving
    // a new view model per get().
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static FernTestEditViewModel_Factory create(
      Provider<FernTestEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new FernTestEditViewModel_Factory(activityProvider, userStorageProvider);
  }

  public static FernTestEditViewModel newInstance(FernTestEditActivity activity,
      UserStorage userStorage) {
    return new FernTestEditViewModel(activity, userStorage);
  }
}
