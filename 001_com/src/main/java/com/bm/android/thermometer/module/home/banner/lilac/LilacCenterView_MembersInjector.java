/*
 * Dagger members injector that fills the userStorage field of a LilacCenterView from a provider.
 */
package com.bm.android.thermometer.module.home.banner.lilac;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LilacCenterView_MembersInjector implements MembersInjector<LilacCenterView> {
  private final Provider<UserStorage> userStorageProvider;

  public LilacCenterView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<LilacCenterView> create(Provider<UserStorage> userStorageProvider) {
    return new LilacCenterView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(LilacCenterView instance) {
    // Asks the provider for a UserStorage on every call, then writes it through the static
    // injectUserStorage below.
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.home.banner.lilac.LilacCenterView.userStorage")
  public static void injectUserStorage(LilacCenterView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
