/*
 * Supplies a PeriodView with its UserStorage: each injectMembers call takes one instance from the
 * provider and assigns it to the view's userStorage field, which initPeriod(long) reads to pick
 * the member.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodView_MembersInjector implements MembersInjector<PeriodView> {
  private final Provider<UserStorage> userStorageProvider;

  public PeriodView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PeriodView> create(Provider<UserStorage> userStorageProvider) {
    return new PeriodView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PeriodView instance) {
    // A fresh get on every injection, so whether views share one instance depends on how
    // UserStorage is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PeriodView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
