/*
 * Supplies a SetBirthdayDialog with a UserStorage and a UserServer. injectMembers fetches one
 * value from each Provider and hands each to its static setter, which writes the matching field.
 * Either setter can be used alone to set just that field.
 */
package com.bm.android.thermometer.module;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetBirthdayDialog_MembersInjector implements MembersInjector<SetBirthdayDialog> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public SetBirthdayDialog_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<SetBirthdayDialog> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new SetBirthdayDialog_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(SetBirthdayDialog instance) {
    // Storage is injected before the server. A failure in the first get() leaves userServer
    // unassigned.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  public static void injectUserStorage(SetBirthdayDialog instance, UserStorage userStorage) {
    // Both setters write fields directly, so userStorage and userServer in SetBirthdayDialog
    // cannot be private.
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(SetBirthdayDialog instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
