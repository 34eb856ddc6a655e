/*
 * Injects two fields of a PrimeRecallActivity, userStorage and userServer, each from its own
 * Provider. injectMembers always sets userStorage first and userServer second by calling the two
 * static setters. Each setter can also be called alone to set one field from a value the caller
 * already holds.
 */
package com.bm.android.thermometer.module.prime.unsub;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeRecallActivity_MembersInjector implements MembersInjector<PrimeRecallActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public PrimeRecallActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<PrimeRecallActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new PrimeRecallActivity_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(PrimeRecallActivity instance) {
    // Both providers are asked again on every call, so a second injection replaces both fields
    // instead of keeping the earlier values.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  public static void injectUserStorage(PrimeRecallActivity instance, UserStorage userStorage) {
    // A direct field assignment, so userStorage must not be private and must be reachable from
    // this package.
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(PrimeRecallActivity instance, UserServer userServer) {
    // Same rule as above: userServer is written directly and must be visible here.
    instance.userServer = userServer;
  }
}
