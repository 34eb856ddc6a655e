/*
 * Sets the userStorage field of a ChangePurposePregnancyShareActivity. The provider is kept from
 * construction. injectMembers draws one UserStorage from it and hands it to the static setter,
 * which other injection code can also call directly with an object it already has.
 */
package com.bm.android.thermometer.module.me.pregnancyshare;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePurposePregnancyShareActivity_MembersInjector implements MembersInjector<ChangePurposePregnancyShareActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public ChangePurposePregnancyShareActivity_MembersInjector(
      Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ChangePurposePregnancyShareActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new ChangePurposePregnancyShareActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ChangePurposePregnancyShareActivity instance) {
    // A fresh get() runs on every injection, so the provider's scope decides whether activities
    // share one UserStorage.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ChangePurposePregnancyShareActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
