/*
 * Builds HorizonItemsViewModel instances for Dagger by wrapping a provider of the remote
 * repository. create wraps a given provider, get asks that provider for a repository, and
 * newInstance passes it to the view model's constructor.
 */
package com.bm.android.thermometer.amazon.shopList;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HorizonItemsViewModel_Factory implements Factory<HorizonItemsViewModel> {
  private final Provider<AmazonRemoteRepository> repoProvider;

  public HorizonItemsViewModel_Factory(Provider<AmazonRemoteRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HorizonItemsViewModel get() {
    // The provider is asked again on every call, so each get returns a new view model; whether the
    // repository is shared depends on that provider's scope.
    return newInstance(repoProvider.get());
  }

  public static HorizonItemsViewModel_Factory create(
      Provider<AmazonRemoteRepository> repoProvider) {
    return new HorizonItemsViewModel_Factory(repoProvider);
  }

  /**
   * This static path lets callers that already hold a repository build the view model without a
   * provider.
   */
  public static HorizonItemsViewModel newInstance(AmazonRemoteRepository repo) {
    return new HorizonItemsViewModel(repo);
  }
}
