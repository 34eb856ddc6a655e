/*
 * Builds InvitationGiftViewModel instances for Dagger. get() asks both providers for their current
 * values on each call and passes them to newInstance, so every call creates a new view model. The
 * static newInstance lets a caller supply the two dependencies directly, without any providers.
 */
package com.bm.android.thermometer.module;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationGiftViewModel_Factory implements Factory<InvitationGiftViewModel> {
  private final Provider<UserServer> userServerProvider;

  private final Provider<UserStorage> userStorageProvider;

  public InvitationGiftViewModel_Factory(Provider<UserServer> userServerProvider,
      Provider<UserStorage> userStorageProvider) {
    this.userServerProvider = userServerProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public InvitationGiftViewModel get() {
    // The providers are read in the order of the view model's constructor arguments: server first,
    // then storage.
    return newInstance(userServerProvider.get(), userStorageProvider.get());
  }

  public static InvitationGiftViewModel_Factory create(Provider<UserServer> userServerProvider,
      Provider<UserStorage> userStorageProvider) {
    return new InvitationGiftViewModel_Factory(userServerProvider, userStorageProvider);
  }

  public static InvitationGiftViewModel newInstance(UserServer userServer,
      UserStorage userStorage) {
    return new InvitationGiftViewModel(userServer, userStorage);
  }
}
