/*
 * Builds TribeListViewModel instances for Dagger. get() resolves a UserStorage and then a
 * DefaultUserStoryRepository from their providers and hands both to the constructor through
 * newInstance. create() and the constructor only store the providers, so nothing is resolved until
 * get() runs. Each get() returns a new view model.
 */
package com.bm.android.module.userstory.home;

import com.bm.android.module.userstory.data.DefaultUserStoryRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TribeListViewModel_Factory implements Factory<TribeListViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<DefaultUserStoryRepository> repositoryProvider;

  public TribeListViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<DefaultUserStoryRepository> repositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TribeListViewModel get() {
    return newInstance(userStorageProvider.get(), repositoryProvider.get());
  }

  public static TribeListViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<DefaultUserStoryRepository> repositoryProvider) {
    return new TribeListViewModel_Factory(userStorageProvider, repositoryProvider);
  }

  // Lets code that already holds both dependencies build the view model without going through the
  // providers.
  public static TribeListViewModel newInstance(UserStorage userStorage,
      DefaultUserStoryRepository repository) {
    return new TribeListViewModel(userStorage, repository);
  }
}
