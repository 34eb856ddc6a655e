/*
 * Fills three fields of BonusPointsActivity, userServer, userStorage and markManager, from one
 * Dagger Provider each. The constructor and the static create factory only store the providers;
 * injectMembers pulls a fresh value from every provider on each call and assigns the values in
 * that fixed order. Each static inject method writes its field directly, so those fields in
 * BonusPointsActivity must be visible to this package.
 */
package com.bm.android.thermometer.bonus;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusPointsActivity_MembersInjector implements MembersInjector<BonusPointsActivity> {
  private final Provider<UserServer> userServerProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public BonusPointsActivity_MembersInjector(Provider<UserServer> userServerProvider,
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    this.userServerProvider = userServerProvider;
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<BonusPointsActivity> create(
      Provider<UserServer> userServerProvider, Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new BonusPointsActivity_MembersInjector(userServerProvider, userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(BonusPointsActivity instance) {
    // The providers are called one after another; if one throws, the fields after it stay unset.
    injectUserServer(instance, userServerProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserServer(BonusPointsActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }

  public static void injectUserStorage(BonusPointsActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(BonusPointsActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
