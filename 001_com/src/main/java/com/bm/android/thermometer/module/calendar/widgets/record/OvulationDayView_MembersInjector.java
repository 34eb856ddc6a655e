/*
 * Supplies an OvulationDayView with its UserStorage: each injectMembers call takes one instance
 * from the provider and assigns it to the view's userStorage field, which initOvulation(long)
 * reads to pick the member.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OvulationDayView_MembersInjector implements MembersInjector<OvulationDayView> {
  private final Provider<UserStorage> userStorageProvider;

  public OvulationDayView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<OvulationDayView> create(
      Provider<UserStorage> userStorageProvider) {
    return new OvulationDayView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(OvulationDayView instance) {
    // A fresh get on every injection, so sharing across views depends on how UserStorage is
    // scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(OvulationDayView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
