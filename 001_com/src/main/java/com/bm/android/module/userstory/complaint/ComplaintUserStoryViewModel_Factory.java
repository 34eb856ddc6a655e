/*
 * Builds ComplaintUserStoryViewModel instances for Dagger from a UserStorage provider and a
 * DefaultUserStoryRepository provider. get() obtains one value from each provider, storage first,
 * and passes them to newInstance, which calls the constructor in that order. create() builds a new
 * factory around the two providers.
 */
package com.bm.android.module.userstory.complaint;

import com.bm.android.module.userstory.data.DefaultUserStoryRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintUserStoryViewModel_Factory implements Factory<ComplaintUserStoryViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<DefaultUserStoryRepository> repositoryProvider;

  public ComplaintUserStoryViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<DefaultUserStoryRepository> repositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ComplaintUserStoryViewModel get() {
    // Both providers are asked again on every call, so each get() yields a separate view model.
    return newInstance(userStorageProvider.get(), repositoryProvider.get());
  }

  public static ComplaintUserStoryViewModel_Factory create(
      Provider<UserStorage> userStorageProvider,
      Provider<DefaultUserStoryRepository> repositoryProvider) {
    return new ComplaintUserStoryViewModel_Factory(userStorageProvider, repositoryProvider);
  }

  /**
   * Parameters are in the constructor's order, storage then repository. Swapping the providers in
   * create() would not compile, because their types differ.
   */
  public static ComplaintUserStoryViewModel newInstance(UserStorage userStorage,
      DefaultUserStoryRepository repository) {
    return new ComplaintUserStoryViewModel(userStorage, repository);
  }
}
