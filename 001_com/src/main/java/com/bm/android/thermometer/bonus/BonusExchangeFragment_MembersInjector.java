/*
 * Dagger members injector for `BonusExchangeFragment`. It holds one provider each for
 * `UserStorage` and `UserServer`, and on each `injectMembers` call it takes a value from each and
 * writes both into the fragment's fields. The static setters assign the package-private fields
 * directly, which requires this class to share the fragment's package.
 */
package com.bm.android.thermometer.bonus;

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

  public BonusExchangeFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  // Factory the component uses; the two providers are passed through in the same order as the
  // constructor parameters.
  public static MembersInjector<BonusExchangeFragment> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new BonusExchangeFragment_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(BonusExchangeFragment instance) {
    // `userStorage` is set before `userServer`, and each provider is asked for a value once per
    // injection.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.bonus.BonusExchangeFragment.userStorage")
  public static void injectUserStorage(BonusExchangeFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  @InjectedFieldSignature("com.bm.android.thermometer.bonus.BonusExchangeFragment.userServer")
  public static void injectUserServer(BonusExchangeFragment instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
