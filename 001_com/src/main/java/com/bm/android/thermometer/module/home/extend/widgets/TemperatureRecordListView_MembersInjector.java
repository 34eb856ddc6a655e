/*
 * Fills TemperatureRecordListView's injected UserStorage field. injectMembers takes a value from
 * the held Provider and passes it to the static injectUserStorage, which writes the
 * package-private field directly.
 */
package com.bm.android.thermometer.module.home.extend.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperatureRecordListView_MembersInjector implements MembersInjector<TemperatureRecordListView> {
  /**
   * The Provider is queried on each injectMembers call, not once at construction.
   */
  private final Provider<UserStorage> userStorageProvider;

  public TemperatureRecordListView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<TemperatureRecordListView> create(
      Provider<UserStorage> userStorageProvider) {
    return new TemperatureRecordListView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(TemperatureRecordListView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Injects the userStorage field of the given instance.
   *
   * @param instance the instance to inject into
   * @param userStorage the field to inject
   */
  public static void injectUserStorage(TemperatureRecordListView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
