/*
 * Builds TribeUserCenterPostsViewModel instances for Dagger. get() takes a repository from the
 * held provider on each call and passes it to newInstance, which calls the constructor directly.
 * create() wraps a provider in a new factory, so each factory holds exactly one repository
 * provider.
 */
package com.bm.android.module.userstory.center;

import com.bm.android.module.userstory.data.DefaultUserStoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TribeUserCenterPostsViewModel_Factory implements Factory<TribeUserCenterPostsViewModel> {
  private final Provider<DefaultUserStoryRepository> repositoryProvider;

  public TribeUserCenterPostsViewModel_Factory(Provider<DefaultUserStoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TribeUserCenterPostsViewModel get() {
    // Each call builds a new view model, because the provider is queried every time and nothing is
    // cached here.
    return newInstance(repositoryProvider.get());
  }

  public static TribeUserCenterPostsViewModel_Factory create(
      Provider<DefaultUserStoryRepository> repositoryProvider) {
    return new TribeUserCenterPostsViewModel_Factory(repositoryProvider);
  }

  public static TribeUserCenterPostsViewModel newInstance(DefaultUserStoryRepository repository) {
    return new TribeUserCenterPostsViewModel(repository);
  }
}
