/*
 * Dagger MembersInjector for SleepAnalysisItem. injectMembers fetches a UserStorage from the
 * provider on every call and writes it into the instance's package-private userStorage field,
 * which keeps this class in that package. create and the constructor store only the provider.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepAnalysisItem_MembersInjector implements MembersInjector<SleepAnalysisItem> {
  private final Provider<UserStorage> userStorageProvider;

  public SleepAnalysisItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SleepAnalysisItem> create(Provider<UserStorage> userStorageProvider) {
    return new SleepAnalysisItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(SleepAnalysisItem instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(SleepAnalysisItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
