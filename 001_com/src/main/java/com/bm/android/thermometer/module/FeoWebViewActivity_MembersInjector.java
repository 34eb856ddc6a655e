/*
 * Supplies a FeoWebViewActivity with a UserStorage and an IThirdServer. injectMembers pulls one
 * value from each Provider and passes each to its own static setter, which assigns the matching
 * field. The setters can also be called on their own to set a single field.
 */
package com.bm.android.thermometer.module;

import com.bm.android.thermometer.basic.user.IThirdServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeoWebViewActivity_MembersInjector implements MembersInjector<FeoWebViewActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<IThirdServer> thirdServerProvider;

  public FeoWebViewActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<IThirdServer> thirdServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.thirdServerProvider = thirdServerProvider;
  }

  public static MembersInjector<FeoWebViewActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<IThirdServer> thirdServerProvider) {
    return new FeoWebViewActivity_MembersInjector(userStorageProvider, thirdServerProvider);
  }

  @Override
  public void injectMembers(FeoWebViewActivity instance) {
    // UserStorage is set before IThirdServer. If the first get() throws, thirdServer stays unset.
    injectUserStorage(instance, userStorageProvider.get());
    injectThirdServer(instance, thirdServerProvider.get());
  }

  public static void injectUserStorage(FeoWebViewActivity instance, UserStorage userStorage) {
    // Assigns the field directly, so userStorage in FeoWebViewActivity cannot be private.
    instance.userStorage = userStorage;
  }

  public static void injectThirdServer(FeoWebViewActivity instance, IThirdServer thirdServer) {
    // The same direct write applies to thirdServer, which cannot be private either.
    instance.thirdServer = thirdServer;
  }
}
