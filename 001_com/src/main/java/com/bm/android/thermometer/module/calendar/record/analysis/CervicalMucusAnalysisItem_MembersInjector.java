/*
 * Fills the injected userStorage field of a CervicalMucusAnalysisItem. injectMembers asks the
 * provider for a UserStorage on each call and hands it to the static injectUserStorage, which
 * assigns the field directly.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CervicalMucusAnalysisItem_MembersInjector implements MembersInjector<CervicalMucusAnalysisItem> {
  private final Provider<UserStorage> userStorageProvider;

  public CervicalMucusAnalysisItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CervicalMucusAnalysisItem> create(
      Provider<UserStorage> userStorageProvider) {
    return new CervicalMucusAnalysisItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CervicalMucusAnalysisItem instance) {
    // A fresh provider lookup happens per injected instance. Whether that returns a shared object
    // depends on the provider's binding.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CervicalMucusAnalysisItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
