/*
 * Sets the UserStorage field of a StripTestGroupItem from a Provider, either through an injector
 * instance or directly through the static helper.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StripTestGroupItem_MembersInjector implements MembersInjector<StripTestGroupItem>{
  private final Provider<UserStorage> userStorageProvider;

  public StripTestGroupItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<StripTestGroupItem> create(
      Provider<UserStorage> userStorageProvider) {
    return new StripTestGroupItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(StripTestGroupItem instance) {
    // A value is fetched from the provider on every call, so each injected view gets whatever
    // instance the provider hands out at that moment.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why userStorage in the view cannot be
   * private.
   */
  public static void injectUserStorage(StripTestGroupItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
