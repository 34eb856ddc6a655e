/*
 * Sets the injected userStorage field on a CommonAnalysisItem. injectMembers takes a UserStorage
 * from the provider each time it runs and passes it to the static injectUserStorage, which writes
 * it straight into the field.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonAnalysisItem_MembersInjector implements MembersInjector<CommonAnalysisItem> {
  private final Provider<UserStorage> userStorageProvider;

  public CommonAnalysisItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CommonAnalysisItem> create(
      Provider<UserStorage> userStorageProvider) {
    return new CommonAnalysisItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CommonAnalysisItem instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CommonAnalysisItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
