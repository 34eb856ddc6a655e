/*
 * Builds MyOrdersViewModel instances from an AmazonRemoteRepository. get resolves the repository
 * provider on each call and passes the result to newInstance, which only calls the constructor. No
 * view model is cached, so every get returns a new one.
 */
package com.bm.android.thermometer.amazon.orders;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  private final Provider<AmazonRemoteRepository> repoProvider;

  public MyOrdersViewModel_Factory(Provider<AmazonRemoteRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MyOrdersViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static MyOrdersViewModel_Factory create(Provider<AmazonRemoteRepository> repoProvider) {
    return new MyOrdersViewModel_Factory(repoProvider);
  }

  public static MyOrdersViewModel newInstance(AmazonRemoteRepository repo) {
    return new MyOrdersViewModel(repo);
  }
}
