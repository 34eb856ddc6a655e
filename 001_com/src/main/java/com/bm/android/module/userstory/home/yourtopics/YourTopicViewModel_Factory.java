/*
 * Creates YourTopicViewModel objects for Dagger from a single DefaultUserStoryRepository provider.
 * get() resolves the repository anew and passes it to the constructor via newInstance, so each
 * call returns a separate view model. create() only stores the provider.
 */
package com.bm.android.module.userstory.home.yourtopics;

import com.bm.android.module.userstory.data.DefaultUserStoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YourTopicViewModel_Factory implements Factory<YourTopicViewModel> {
  private final Provider<DefaultUserStoryRepository> repositoryProvider;

  public YourTopicViewModel_Factory(Provider<DefaultUserStoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YourTopicViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static YourTopicViewModel_Factory create(
      Provider<DefaultUserStoryRepository> repositoryProvider) {
    return new YourTopicViewModel_Factory(repositoryProvider);
  }

  // Builds the view model directly from a repository the caller already has, skipping the
  // provider.
  public static YourTopicViewModel newInstance(DefaultUserStoryRepository repository) {
    return new YourTopicViewModel(repository);
  }
}
