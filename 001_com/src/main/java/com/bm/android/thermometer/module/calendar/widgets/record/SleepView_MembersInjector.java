/*
 * Dagger member injector that sets SleepView's userStorage field from a provider.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepView_MembersInjector implements MembersInjector<SleepView> {
  private final Provider<UserStorage> userStorageProvider;

  public SleepView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SleepView> create(Provider<UserStorage> userStorageProvider) {
    return new SleepView_MembersInjector(userStorageProvider);
  }

  /**
   * Asks the provider for a UserStorage on every call, then writes it through injectUserStorage.
   */
  @Override
  public void injectMembers(SleepView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Writes the package-private field directly, which Dagger requires, so userStorage cannot be
   * private.
   */
  public static void injectUserStorage(SleepView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
