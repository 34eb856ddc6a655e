/*
 * Dagger MembersInjector for SexAnalysisItem. Each injectMembers call pulls a UserStorage from the
 * stored provider and assigns it directly to the package-private userStorage field, so this class
 * must live in the same package. create and the constructor just keep the provider.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SexAnalysisItem_MembersInjector implements MembersInjector<SexAnalysisItem> {
  private final Provider<UserStorage> userStorageProvider;

  public SexAnalysisItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SexAnalysisItem> create(Provider<UserStorage> userStorageProvider) {
    return new SexAnalysisItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(SexAnalysisItem instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(SexAnalysisItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
