/*
 * Builds OverlayCurveViewModel instances for Dagger. get() resolves the stored UserStorage
 * provider and passes the value to the constructor through newInstance. create only wraps the
 * provider without resolving it.
 */
package com.bm.android.thermometer.analysis.overlay;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverlayCurveViewModel_Factory implements Factory<OverlayCurveViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public OverlayCurveViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public OverlayCurveViewModel get() {
    // Every call resolves the provider and returns a new view model, because nothing is cached
    // here.
    return newInstance(userStorageProvider.get());
  }

  public static OverlayCurveViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new OverlayCurveViewModel_Factory(userStorageProvider);
  }

  public static OverlayCurveViewModel newInstance(UserStorage userStorage) {
    return new OverlayCurveViewModel(userStorage);
  }
}
