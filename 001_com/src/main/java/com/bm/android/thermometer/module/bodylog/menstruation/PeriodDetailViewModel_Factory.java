/*
 * Creates PeriodDetailViewModel instances for Dagger. It keeps providers for a
 * PeriodDetailActivity and a UserStorage and, on every get, asks each for a value and hands both
 * to the view model's constructor through the static newInstance.
 */
package com.bm.android.thermometer.module.bodylog.menstruation;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodDetailViewModel_Factory implements Factory<PeriodDetailViewModel> {
  private final Provider<PeriodDetailActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public PeriodDetailViewModel_Factory(Provider<PeriodDetailActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public PeriodDetailViewModel get() {
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static PeriodDetailViewModel_Factory create(
      Provider<PeriodDetailActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new PeriodDetailViewModel_Factory(activityProvider, userStorageProvider);
  }

  /**
   * Static entry point that lets callers holding the values build the view model directly, without
   * any providers.
   */
  public static PeriodDetailViewModel newInstance(PeriodDetailActivity activity,
      UserStorage userStorage) {
    return new PeriodDetailViewModel(activity, userStorage);
  }
}
