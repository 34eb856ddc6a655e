/*
 * Dagger MembersInjector for OtherNotesAnalysisItem. injectMembers asks the provider for a
 * UserStorage on every call and writes it straight into the package-private userStorage field,
 * which is why this class must sit in the same package. create and the constructor only store the
 * provider.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherNotesAnalysisItem_MembersInjector implements MembersInjector<OtherNotesAnalysisItem> {
  private final Provider<UserStorage> userStorageProvider;

  public OtherNotesAnalysisItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<OtherNotesAnalysisItem> create(
      Provider<UserStorage> userStorageProvider) {
    return new OtherNotesAnalysisItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(OtherNotesAnalysisItem instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(OtherNotesAnalysisItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
