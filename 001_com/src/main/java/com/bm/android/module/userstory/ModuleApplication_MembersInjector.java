/*
 * Fills the userStorage and userServer fields of a ModuleApplication through Dagger's
 * MembersInjector contract. create wraps the two providers, and injectMembers takes one value from
 * each and writes it through the static setters, storage first and then server.
 */
package com.bm.android.module.userstory;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModuleApplication_MembersInjector implements MembersInjector<ModuleApplication> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public ModuleApplication_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<ModuleApplication> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new ModuleApplication_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(ModuleApplication instance) {
    // Each injection calls get() again, so whether the same object or a new one arrives depends on
    // the provider passed to create.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  /**
   * A plain field write with no null check; being static, it lets a caller set this one field
   * without building the whole injector.
   */
  public static void injectUserStorage(ModuleApplication instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(ModuleApplication instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
