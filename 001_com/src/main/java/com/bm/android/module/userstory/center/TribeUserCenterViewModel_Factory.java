/*
 * Builds TribeUserCenterViewModel instances for Dagger from a DefaultUserStoryRepository provider.
 * Each get call takes a repository from the provider and constructs a new view model, so this
 * factory does no caching of its own. newInstance lets callers skip the provider and pass a
 * repository directly.
 */
package com.bm.android.module.userstory.center;

import com.bm.android.module.userstory.data.DefaultUserStoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TribeUserCenterViewModel_Factory implements Factory<TribeUserCenterViewModel> {
  private final Provider<DefaultUserStoryRepository> repositoryProvider;

  public TribeUserCenterViewModel_Factory(Provider<DefaultUserStoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TribeUserCenterViewModel get() {
    // Each call produces a new view model; repeated calls get the same repository only if the
    // provider returns one.
    return newInstance(repositoryProvider.get());
  }

  public static TribeUserCenterViewModel_Factory create(
      Provider<DefaultUserStoryRepository> repositoryProvider) {
    return new TribeUserCenterViewModel_Factory(repositoryProvider);
  }

  public static TribeUserCenterViewModel newInstance(DefaultUserStoryRepository repository) {
    return new TribeUserCenterViewModel(repository);
  }
}
