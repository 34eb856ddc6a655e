/*
 * Builds ComplaintCommentViewModel instances for Dagger from two providers, one for UserStorage
 * and one for DefaultUserStoryRepository. get() asks each provider for a value, user storage
 * first, and passes both to newInstance. newInstance calls the constructor in that same argument
 * order. create() is the static entry point that pairs the two providers in a new factory.
 */
package com.bm.android.module.userstory.complaint;

import com.bm.android.module.userstory.data.DefaultUserStoryRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintCommentViewModel_Factory implements Factory<ComplaintCommentViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<DefaultUserStoryRepository> repositoryProvider;

  public ComplaintCommentViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<DefaultUserStoryRepository> repositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ComplaintCommentViewModel get() {
    // A new view model is built on every call. Both providers are queried each time, and this
    // factory caches neither result.
    return newInstance(userStorageProvider.get(), repositoryProvider.get());
  }

  public static ComplaintCommentViewModel_Factory create(
      Provider<UserStorage> userStorageProvider,
      Provider<DefaultUserStoryRepository> repositoryProvider) {
    return new ComplaintCommentViewModel_Factory(userStorageProvider, repositoryProvider);
  }

  /**
   * The argument order must match the view model's constructor: storage first, then repository.
   */
  public static ComplaintCommentViewModel newInstance(UserStorage userStorage,
      DefaultUserStoryRepository repository) {
    return new ComplaintCommentViewModel(userStorage, repository);
  }
}
