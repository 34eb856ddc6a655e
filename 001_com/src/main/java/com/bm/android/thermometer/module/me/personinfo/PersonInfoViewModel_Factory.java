/*
 * Builds PersonInfoViewModel instances from three dependencies, a UserStorage, a UserServer and a
 * NewUserRepo, each resolved from its own provider when a view model is requested.
 */
package com.bm.android.thermometer.module.me.personinfo;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.user2.NewUserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonInfoViewModel_Factory implements Factory<PersonInfoViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  /**
   * Supplies the third constructor argument, which the constructor receives as its userRepo
   * parameter.
   */
  private final Provider<NewUserRepo> userRepoProvider;

  public PersonInfoViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider, Provider<NewUserRepo> userRepoProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public PersonInfoViewModel get() {
    // Providers are resolved in constructor parameter order: storage, then server, then
    // repository. If PersonInfoViewModel's constructor changes, this call and newInstance have to
    // change in step with it.
    return newInstance(userStorageProvider.get(), userServerProvider.get(), userRepoProvider.get());
  }

  public static PersonInfoViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider, Provider<NewUserRepo> userRepoProvider) {
    return new PersonInfoViewModel_Factory(userStorageProvider, userServerProvider, userRepoProvider);
  }

  /**
   * Lets callers that already hold all three dependencies construct the view model without going
   * through providers.
   */
  public static PersonInfoViewModel newInstance(UserStorage userStorage, UserServer userServer,
      NewUserRepo userRepo) {
    return new PersonInfoViewModel(userStorage, userServer, userRepo);
  }
}
