/*
 * A Dagger MembersInjector that fills AlertSelectWeight.userStorage. create and the constructor
 * keep a Provider. injectMembers asks that Provider for a UserStorage and writes it through the
 * static injectUserStorage, which can also be called directly with a ready instance and value.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class AlertSelectWeight_MembersInjector implements MembersInjector<AlertSelectWeight> {
  private final Provider<UserStorage> userStorageProvider;

  public AlertSelectWeight_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<AlertSelectWeight> create(Provider<UserStorage> userStorageProvider) {
    return new AlertSelectWeight_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(AlertSelectWeight instance) {
    // get() runs on every injection, so whether dialogs share one UserStorage depends on the
    // provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(AlertSelectWeight instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
