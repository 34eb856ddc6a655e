/*
 * Sets the userStorage field of a PeriodDetailActivity. The constructor or create keeps a
 * Provider. On each injectMembers call, one UserStorage is obtained from it and passed to
 * injectUserStorage, which assigns the field.
 */
package com.bm.android.thermometer.module.bodylog.menstruation;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodDetailActivity_MembersInjector implements MembersInjector<PeriodDetailActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public PeriodDetailActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PeriodDetailActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new PeriodDetailActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PeriodDetailActivity instance) {
    // get() is called per injection. Sharing of the returned UserStorage depends on the Provider's
    // scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * This static setter lets callers assign the field directly. It requires the field to be visible
   * from this package.
   */
  public static void injectUserStorage(PeriodDetailActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
