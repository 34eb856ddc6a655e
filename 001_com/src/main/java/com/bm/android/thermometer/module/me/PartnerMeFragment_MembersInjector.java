/*
 * Fills PartnerMeFragment's two injected fields from providers. On each call, injectMembers asks
 * each provider for a value and writes it straight into the fragment's package-visible field,
 * storage before server.
 */
package com.bm.android.thermometer.module.me;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerMeFragment_MembersInjector implements MembersInjector<PartnerMeFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public PartnerMeFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<PartnerMeFragment> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new PartnerMeFragment_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(PartnerMeFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  /**
   * Static setters let a caller inject a single field without building a full injector.
   */
  public static void injectUserStorage(PartnerMeFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(PartnerMeFragment instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
