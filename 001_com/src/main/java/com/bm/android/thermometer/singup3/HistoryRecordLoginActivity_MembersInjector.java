/*
 * Sets the userStorage field of a HistoryRecordLoginActivity from a provider when the activity is
 * injected. The static injectUserStorage assigns that field directly and can also be used on its
 * own.
 */
package com.bm.android.thermometer.singup3;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryRecordLoginActivity_MembersInjector implements MembersInjector<HistoryRecordLoginActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public HistoryRecordLoginActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HistoryRecordLoginActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new HistoryRecordLoginActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HistoryRecordLoginActivity instance) {
    // The provider is queried again on every injectMembers call rather than once when the injector
    // is built.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HistoryRecordLoginActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
