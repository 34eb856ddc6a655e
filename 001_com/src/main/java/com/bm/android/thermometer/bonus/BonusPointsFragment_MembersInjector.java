/*
 * Dagger members injector that fills BonusPointsFragment's two @Inject fields. It is built from
 * one Provider for each field, and injectMembers takes a value from each provider and assigns it
 * through the static setters, which write the package-visible fields directly.
 */
package com.bm.android.thermometer.bonus;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusPointsFragment_MembersInjector implements MembersInjector<BonusPointsFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public BonusPointsFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<BonusPointsFragment> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new BonusPointsFragment_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(BonusPointsFragment instance) {
    // Each injection takes a fresh get() from its provider, so the provider's scope decides
    // whether the instance is shared.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  public static void injectUserStorage(BonusPointsFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(BonusPointsFragment instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
