/*
 * Fills the userStorage field of a PdgTestActivity from a UserStorage provider kept since
 * construction. injectMembers fetches a value and passes it to the static setter, which can also
 * be called on its own.
 */
package com.bm.android.thermometer.module.bodylog.pdgtest;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdgTestActivity_MembersInjector implements MembersInjector<PdgTestActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public PdgTestActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PdgTestActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new PdgTestActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PdgTestActivity instance) {
    // The provider is asked again on every injection, so its scope decides whether activities
    // share one UserStorage.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PdgTestActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
