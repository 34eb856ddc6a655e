/*
 * Injects the single UserStorage dependency into a SetHistoryPregnantActivity. injectMembers takes
 * one instance from the provider held since construction and stores it in the activity's
 * userStorage field through the static setter, which callers can also use directly.
 */
package com.bm.android.thermometer.module.me.activity;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetHistoryPregnantActivity_MembersInjector implements MembersInjector<SetHistoryPregnantActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public SetHistoryPregnantActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SetHistoryPregnantActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new SetHistoryPregnantActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(SetHistoryPregnantActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  // Stores the argument as given, null included.
  public static void injectUserStorage(SetHistoryPregnantActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
