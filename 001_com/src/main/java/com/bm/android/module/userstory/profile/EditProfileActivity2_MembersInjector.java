/*
 * Dagger members injector for EditProfileActivity2. It fills the activity's userStorage and
 * userServer fields from the two providers it holds. Both fields are assigned directly, so they
 * must stay visible to this package.
 */
package com.bm.android.module.userstory.profile;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity2_MembersInjector implements MembersInjector<EditProfileActivity2> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public EditProfileActivity2_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<EditProfileActivity2> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new EditProfileActivity2_MembersInjector(userStorageProvider, userServerProvider);
  }

  /**
   * Storage is written before server. Each provider is queried once per call, so whether the
   * activity shares an instance with other holders depends only on the provider's scope.
   */
  @Override
  public void injectMembers(EditProfileActivity2 instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  public static void injectUserStorage(EditProfileActivity2 instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * Static so a single field can be set on its own, without building the whole injector.
   */
  public static void injectUserServer(EditProfileActivity2 instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
