/*
 * Dagger members injector for BonusExchangeFragment. It keeps one Provider per injected field and,
 * on each injectMembers call, takes a value from each provider and writes it straight into the
 * fragment.
 */
package com.bm.android.thermometer.module.me.bonus;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusExchangeFragment_MembersInjector implements MembersInjector<BonusExchangeFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  // Provider order is UserStorage then UserServer, and create takes and passes them in the same
  // order.
  public BonusExchangeFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<BonusExchangeFragment> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new BonusExchangeFragment_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(BonusExchangeFragment instance) {
    // userStorage is set before userServer. Each get call happens at injection time, so provider
    // scope decides whether instances are shared.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  // Direct field assignment requires both fields to stay non-private and reachable from this
  // package.
  @InjectedFieldSignature("com.bm.android.thermometer.module.me.bonus.BonusExchangeFragment.userStorage")
  public static void injectUserStorage(BonusExchangeFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.me.bonus.BonusExchangeFragment.userServer")
  public static void injectUserServer(BonusExchangeFragment instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
