/*
 * Builds LhTestViewModel instances for Dagger from two providers, an activity and a UserStorage.
 * Each get call pulls fresh values from both providers and forwards them to the constructor, so
 * sharing depends on how those bindings are scoped.
 */
package com.bm.android.thermometer.module.bodylog.lhtest;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LhTestViewModel_Factory implements Factory<LhTestViewModel> {
  private final Provider<LhTestActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public LhTestViewModel_Factory(Provider<LhTestActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public LhTestViewModel get() {
    // The activity provider is read before the user storage provider, matching the constructor's
    // parameter order.
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static LhTestViewModel_Factory create(
      Provider<LhTestActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new LhTestViewModel_Factory(activityProvider, userStorageProvider);
  }

  public static LhTestViewModel newInstance(LhTestActivity activity,
      UserStorage userStorage) {
    return new LhTestViewModel(activity, userStorage);
  }
}
