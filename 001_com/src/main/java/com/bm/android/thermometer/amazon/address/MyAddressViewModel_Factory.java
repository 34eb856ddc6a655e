/*
 * Builds MyAddressViewModel objects for Dagger. get pulls an AmazonRemoteRepository from the
 * stored provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.bm.android.thermometer.amazon.address;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAddressViewModel_Factory implements Factory<MyAddressViewModel> {
  private final Provider<AmazonRemoteRepository> repoProvider;

  public MyAddressViewModel_Factory(Provider<AmazonRemoteRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MyAddressViewModel get() {
    // Nothing is cached here, so every call to get yields a new view model.
    return newInstance(repoProvider.get());
  }

  public static MyAddressViewModel_Factory create(
      Provider<AmazonRemoteRepository> repoProvider) {
    return new MyAddressViewModel_Factory(repoProvider);
  }

  public static MyAddressViewModel newInstance(AmazonRemoteRepository repo) {
    return new MyAddressViewModel(repo);
  }
}
