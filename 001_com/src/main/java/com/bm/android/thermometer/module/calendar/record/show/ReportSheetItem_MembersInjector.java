/*
 * Dagger members injector for ReportSheetItem: injectMembers takes a UserStorage from the Provider
 * each time it runs and stores it in the item's userStorage field via the static
 * injectUserStorage, which also lets the field be set without an injector; create builds an
 * injector around a Provider.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportSheetItem_MembersInjector implements MembersInjector<ReportSheetItem> {
  private final Provider<UserStorage> userStorageProvider;

  public ReportSheetItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ReportSheetItem> create(Provider<UserStorage> userStorageProvider) {
    return new ReportSheetItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ReportSheetItem instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ReportSheetItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
