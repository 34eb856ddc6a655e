/*
 * Fills the userServer and userStorage fields of a PrimeCodeActivity from two Dagger Providers.
 * The constructor, or create, stores the providers. injectMembers then asks each provider for a
 * value and passes it to the matching static setter, which writes the field directly. The static
 * setters can also be called on their own with values already in hand.
 */
package com.bm.android.thermometer.module.bind;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeCodeActivity_MembersInjector implements MembersInjector<PrimeCodeActivity> {
  private final Provider<UserServer> userServerProvider;

  private final Provider<UserStorage> userStorageProvider;

  public PrimeCodeActivity_MembersInjector(Provider<UserServer> userServerProvider,
      Provider<UserStorage> userStorageProvider) {
    this.userServerProvider = userServerProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeCodeActivity> create(Provider<UserServer> userServerProvider,
      Provider<UserStorage> userStorageProvider) {
    return new PrimeCodeActivity_MembersInjector(userServerProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeCodeActivity instance) {
    // Each call asks both providers afresh, userServer first and userStorage second. Whether a new
    // or a shared object comes back depends on how each provider is bound.
    injectUserServer(instance, userServerProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserServer(PrimeCodeActivity instance, UserServer userServer) {
    // A direct field write, so userServer must be visible to this class in the same package and
    // cannot be private.
    instance.userServer = userServer;
  }

  public static void injectUserStorage(PrimeCodeActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
