/*
 * Fills the userStorage field of a PrimeSubscribeItemGroup from a UserStorage provider passed to
 * the constructor or to create.
 */
package com.bm.android.thermometer.module.me.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeSubscribeItemGroup_MembersInjector implements MembersInjector<PrimeSubscribeItemGroup> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeSubscribeItemGroup_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeSubscribeItemGroup> create(
      Provider<UserStorage> userStorageProvider) {
    return new PrimeSubscribeItemGroup_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeSubscribeItemGroup instance) {
    // Requests a UserStorage from the provider on each injection; whether instances are shared
    // depends on the provider.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Writes straight into the field, so userStorage must be visible within this package; it also
   * accepts a UserStorage obtained without the provider.
   */
  public static void injectUserStorage(PrimeSubscribeItemGroup instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
