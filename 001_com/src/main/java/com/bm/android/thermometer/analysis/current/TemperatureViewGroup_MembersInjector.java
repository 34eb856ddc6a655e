/*
 * Dagger members injector for TemperatureViewGroup. It keeps a UserStorage provider, and each
 * injectMembers call takes a value from it and assigns that value to the view's userStorage field.
 */
package com.bm.android.thermometer.analysis.current;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperatureViewGroup_MembersInjector implements MembersInjector<TemperatureViewGroup> {
  private final Provider<UserStorage> userStorageProvider;

  public TemperatureViewGroup_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<TemperatureViewGroup> create(
      Provider<UserStorage> userStorageProvider) {
    return new TemperatureViewGroup_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(TemperatureViewGroup instance) {
    // A fresh get() per injection means instance sharing depends on how the provider is bound.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(TemperatureViewGroup instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
