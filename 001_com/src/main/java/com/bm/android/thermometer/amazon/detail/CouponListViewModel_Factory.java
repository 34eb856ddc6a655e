/*
 * Builds a CouponListViewModel whose only dependency is a remote repository. The provider is kept
 * at construction. Each get() pulls a repository from it and calls newInstance, which runs the
 * view model's constructor, so every call yields a new view model.
 */
package com.bm.android.thermometer.amazon.detail;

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
public final class CouponListViewModel_Factory implements Factory<CouponListViewModel> {
  private final Provider<AmazonRemoteRepository> repoProvider;

  public CouponListViewModel_Factory(Provider<AmazonRemoteRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CouponListViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static CouponListViewModel_Factory create(
      Provider<AmazonRemoteRepository> repoProvider) {
    return new CouponListViewModel_Factory(repoProvider);
  }

  public static CouponListViewModel newInstance(AmazonRemoteRepository repo) {
    return new CouponListViewModel(repo);
  }
}
