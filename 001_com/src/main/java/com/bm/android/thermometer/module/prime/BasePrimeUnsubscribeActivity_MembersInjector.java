/*
 * Dagger members injector that fills three fields of a BasePrimeUnsubscribeActivity: user storage,
 * the mark manager and the user server. injectMembers takes one instance from each provider in
 * that order and hands it to a static setter that writes the field directly. The static setters
 * can also be called alone to set a single field. The providers are kept from construction and
 * asked afresh on every injection.
 */
package com.bm.android.thermometer.module.prime;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrimeUnsubscribeActivity_MembersInjector implements MembersInjector<BasePrimeUnsubscribeActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<UserServer> userServerProvider;

  public BasePrimeUnsubscribeActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider, Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
    this.userServerProvider = userServerProvider;
  }

  /**
   * Returns a new injector and is equivalent to calling the constructor.
   */
  public static MembersInjector<BasePrimeUnsubscribeActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<UserServer> userServerProvider) {
    return new BasePrimeUnsubscribeActivity_MembersInjector(userStorageProvider, markManagerProvider, userServerProvider);
  }

  @Override
  public void injectMembers(BasePrimeUnsubscribeActivity instance) {
    // Whether each get() yields a new or a shared object depends on the provider's scope, which
    // this class does not control.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  public static void injectUserStorage(BasePrimeUnsubscribeActivity instance,
      UserStorage userStorage) {
    // Direct field writes require the activity's fields to be non-private and reachable from this
    // package.
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(BasePrimeUnsubscribeActivity instance,
      MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectUserServer(BasePrimeUnsubscribeActivity instance,
      UserServer userServer) {
    instance.userServer = userServer;
  }
}
