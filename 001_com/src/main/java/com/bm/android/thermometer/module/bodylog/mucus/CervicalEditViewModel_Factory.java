/*
 * Produces CervicalEditViewModel instances for Dagger. The factory holds providers for a
 * CervicalEditActivity and a UserStorage, and each get obtains one value from each provider and
 * builds a new view model from them.
 */
package com.bm.android.thermometer.module.bodylog.mucus;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CervicalEditViewModel_Factory implements Factory<CervicalEditViewModel> {
  private final Provider<CervicalEditActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  /**
   * The providers are kept as given. No value is fetched until get is called, so construction does
   * not trigger any dependency creation.
   */
  public CervicalEditViewModel_Factory(Provider<CervicalEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public CervicalEditViewModel get() {
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static CervicalEditViewModel_Factory create(
      Provider<CervicalEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new CervicalEditViewModel_Factory(activityProvider, userStorageProvider);
  }

  public static CervicalEditViewModel newInstance(CervicalEditActivity activity,
      UserStorage userStorage) {
    return new CervicalEditViewModel(activity, userStorage);
  }
}
