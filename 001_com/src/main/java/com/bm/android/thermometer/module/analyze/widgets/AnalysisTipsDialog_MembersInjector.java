/*
 * Sets the userStorage field of an AnalysisTipsDialog. The constructor or create stores a
 * provider, and injectMembers fetches a value from it and passes it to the static setter, which
 * assigns the field directly.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalysisTipsDialog_MembersInjector implements MembersInjector<AnalysisTipsDialog> {
  private final Provider<UserStorage> userStorageProvider;

  public AnalysisTipsDialog_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<AnalysisTipsDialog> create(
      Provider<UserStorage> userStorageProvider) {
    return new AnalysisTipsDialog_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(AnalysisTipsDialog instance) {
    // A new get() call per injection means each dialog gets whatever the UserStorage binding
    // returns at that time.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(AnalysisTipsDialog instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
