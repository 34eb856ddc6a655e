/*
 * Sets the userStorage, markManager and userServer fields of a TribeListFragment. create and the
 * constructor only keep the three providers. injectMembers reads each provider once per call, in
 * that order, and hands the value to a static setter. Each setter writes its field directly, so
 * those fields must be visible to this package.
 */
package com.bm.android.module.userstory.home;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TribeListFragment_MembersInjector implements MembersInjector<TribeListFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<UserServer> userServerProvider;

  public TribeListFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider, Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<TribeListFragment> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<UserServer> userServerProvider) {
    return new TribeListFragment_MembersInjector(userStorageProvider, markManagerProvider, userServerProvider);
  }

  @Override
  public void injectMembers(TribeListFragment instance) {
    // Nothing here checks for null, so a provider that returns null leaves the matching field
    // null.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  /**
   * Can also be called on its own to replace only this one field.
   */
  public static void injectUserStorage(TribeListFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(TribeListFragment instance, MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectUserServer(TribeListFragment instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
