/*
 * Creates ShopSearchViewModel objects for Dagger: get resolves an AmazonRemoteRepository from the
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.bm.android.thermometer.amazon.search;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShopSearchViewModel_Factory implements Factory<ShopSearchViewModel> {
  private final Provider<AmazonRemoteRepository> repositoryProvider;

  public ShopSearchViewModel_Factory(Provider<AmazonRemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopSearchViewModel get() {
    // No caching here: every call yields a new view model with whatever repository the provider
    // returns.
    return newInstance(repositoryProvider.get());
  }

  public static ShopSearchViewModel_Factory create(
      Provider<AmazonRemoteRepository> repositoryProvider) {
    return new ShopSearchViewModel_Factory(repositoryProvider);
  }

  // Static entry for callers that already hold a repository and want to skip the provider.
  public static ShopSearchViewModel newInstance(AmazonRemoteRepository repository) {
    return new ShopSearchViewModel(repository);
  }
}
