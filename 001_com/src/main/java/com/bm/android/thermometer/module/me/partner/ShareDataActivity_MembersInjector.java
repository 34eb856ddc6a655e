/*
 * Sets the userStorage field of a ShareDataActivity by resolving a UserStorage from the injected
 * provider whenever injectMembers runs.
 */
package com.bm.android.thermometer.module.me.partner;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareDataActivity_MembersInjector implements MembersInjector<ShareDataActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public ShareDataActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ShareDataActivity> create(Provider<UserStorage> userStorageProvider) {
    return new ShareDataActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ShareDataActivity instance) {
    // Any code in the activity that reads userStorage before this call sees the field unset.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ShareDataActivity instance, UserStorage userStorage) {
    // Direct field assignment needs userStorage to be visible within the package.
    instance.userStorage = userStorage;
  }
}
