/*
 * Builds MeViewModel instances for Dagger. On each get() it pulls a UserStorage, UserServer and
 * NewUserRepo from its three providers and passes them to the MeViewModel constructor. create()
 * wraps the providers once. newInstance() does the same construction for callers that already hold
 * the three objects.
 */
package com.bm.android.thermometer.module.me;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.user2.NewUserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MeViewModel_Factory implements Factory<MeViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<NewUserRepo> newUserRepoProvider;

  public MeViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider, Provider<NewUserRepo> newUserRepoProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.newUserRepoProvider = newUserRepoProvider;
  }

  @Override
  public MeViewModel get() {
    return newInstance(userStorageProvider.get(), userServerProvider.get(), newUserRepoProvider.get());
  }

  public static MeViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider, Provider<NewUserRepo> newUserRepoProvider) {
    return new MeViewModel_Factory(userStorageProvider, userServerProvider, newUserRepoProvider);
  }

  public static MeViewModel newInstance(UserStorage userStorage, UserServer userServer,
      NewUserRepo newUserRepo) {
    return new MeViewModel(userStorage, userServer, newUserRepo);
  }
}
