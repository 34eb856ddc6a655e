/*
 * Sets the userStorage field of a PartnerIntroDefaultFragment: injectMembers gets a UserStorage
 * from the provider and hands it to the static setter.
 */
package com.bm.android.thermometer.module.me.partner;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerIntroDefaultFragment_MembersInjector implements MembersInjector<PartnerIntroDefaultFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public PartnerIntroDefaultFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PartnerIntroDefaultFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new PartnerIntroDefaultFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PartnerIntroDefaultFragment instance) {
    // The provider is resolved at injection time, so the fragment receives whatever instance the
    // graph supplies at that moment.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PartnerIntroDefaultFragment instance,
      UserStorage userStorage) {
    // This direct assignment needs userStorage to be non-private and visible within the package,
    // and the field stays unset until injection runs.
    instance.userStorage = userStorage;
  }
}
