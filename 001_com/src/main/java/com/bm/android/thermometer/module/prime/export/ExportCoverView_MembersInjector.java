/*
 * Fills ExportCoverView's userStorage from a Provider. injectMembers asks the provider for one
 * instance per call and passes it to the static injectUserStorage, which writes the
 * package-visible field directly.
 */
package com.bm.android.thermometer.module.prime.export;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportCoverView_MembersInjector implements MembersInjector<ExportCoverView> {
  private final Provider<UserStorage> userStorageProvider;

  public ExportCoverView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ExportCoverView> create(Provider<UserStorage> userStorageProvider) {
    return new ExportCoverView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ExportCoverView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Assigns the field directly, which is why the view's userStorage cannot be private.
   */
  public static void injectUserStorage(ExportCoverView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
