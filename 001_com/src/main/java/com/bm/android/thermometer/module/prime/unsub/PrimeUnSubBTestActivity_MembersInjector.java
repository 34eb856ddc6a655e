/*
 * Supplies a PrimeUnSubBTestActivity with its user storage and user server through Dagger member
 * injection. The factory and the constructor only store the two providers. injectMembers asks each
 * provider for a value at injection time and writes it into the activity's fields, storage first
 * and then server. The static inject methods let other code set either field directly, without a
 * provider.
 */
package com.bm.android.thermometer.module.prime.unsub;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeUnSubBTestActivity_MembersInjector implements MembersInjector<PrimeUnSubBTestActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public PrimeUnSubBTestActivity_MembersInjector(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<PrimeUnSubBTestActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new PrimeUnSubBTestActivity_MembersInjector(userStorageProvider, userServerProvider);}

  @Override
  public void injectMembers(PrimeUnSubBTestActivity instance) {
    // get is called again on each injection, so each activity receives whatever its provider
    // yields at that moment.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  public static void injectUserStorage(PrimeUnSubBTestActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(PrimeUnSubBTestActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
