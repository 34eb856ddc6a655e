/*
 * Injects two dependencies into a HorizonItemsFragment, a UserStorage and a UserServer, each taken
 * from its own provider when injectMembers runs. The static injectX methods do the actual field
 * writes and can be called on their own to set a single field. Nothing is cached, so every
 * injection pass asks both providers again.
 */
package com.bm.android.thermometer.amazon.shopList;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HorizonItemsFragment_MembersInjector implements MembersInjector<HorizonItemsFragment> {
  // Resolved only inside injectMembers, never at construction.
  private final Provider<UserStorage> userStorageProvider;

  // Resolved separately from userStorageProvider; the two are independent and may have different
  // scopes.
  private final Provider<UserServer> userServerProvider;

  public HorizonItemsFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<HorizonItemsFragment> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new HorizonItemsFragment_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(HorizonItemsFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
    // Runs after the storage injection, so if the storage provider throws, userServer stays unset.
    injectUserServer(instance, userServerProvider.get());
  }

  public static void injectUserStorage(HorizonItemsFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(HorizonItemsFragment instance, UserServer userServer) {
    // Direct field write; the fragment's userServer must be reachable from this package.
    instance.userServer = userServer;
  }
}
