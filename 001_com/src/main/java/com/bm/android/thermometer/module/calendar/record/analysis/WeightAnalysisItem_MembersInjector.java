/*
 * Dagger members injector that fills the userStorage field of a WeightAnalysisItem: injectMembers
 * takes a value from the provider on each call and hands it to the static injectUserStorage, which
 * writes the field directly.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightAnalysisItem_MembersInjector implements MembersInjector<WeightAnalysisItem> {
  private final Provider<UserStorage> userStorageProvider;

  public WeightAnalysisItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<WeightAnalysisItem> create(Provider<UserStorage> userStorageProvider) {
    return new WeightAnalysisItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(WeightAnalysisItem instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(WeightAnalysisItem instance, UserStorage userStorage) {
    // A plain field write, so userStorage in WeightAnalysisItem must not be private.
    instance.userStorage = userStorage;
  }
}
