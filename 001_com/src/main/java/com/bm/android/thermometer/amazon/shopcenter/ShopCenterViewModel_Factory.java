/*
 * Creates ShopCenterViewModel objects for Dagger: get resolves an AmazonRemoteRepository and
 * passes it to newInstance, which calls the constructor.
 */
package com.bm.android.thermometer.amazon.shopcenter;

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
public final class ShopCenterViewModel_Factory implements Factory<ShopCenterViewModel> {
  private final Provider<AmazonRemoteRepository> repoProvider;

  public ShopCenterViewModel_Factory(Provider<AmazonRemoteRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ShopCenterViewModel get() {
    // Builds a new view model each time; nothing is cached in this factory.
    return newInstance(repoProvider.get());
  }

  public static ShopCenterViewModel_Factory create(
      Provider<AmazonRemoteRepository> repoProvider) {
    return new ShopCenterViewModel_Factory(repoProvider);
  }

  // Static path for callers that already hold a repository and do not need the provider.
  public static ShopCenterViewModel newInstance(AmazonRemoteRepository repo) {
    return new ShopCenterViewModel(repo);
  }
}
