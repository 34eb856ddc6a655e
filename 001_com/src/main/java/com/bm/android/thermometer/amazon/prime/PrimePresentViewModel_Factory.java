/*
 * Builds PrimePresentViewModel instances for Dagger from two Providers, one for an
 * AmazonRemoteRepository and one for UserStorage. get draws a fresh value from each provider and
 * hands both to newInstance, which calls the constructor. newInstance can also be used directly
 * when both dependencies are already at hand.
 */
package com.bm.android.thermometer.amazon.prime;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimePresentViewModel_Factory implements Factory<PrimePresentViewModel> {
  private final Provider<AmazonRemoteRepository> repoProvider;

  private final Provider<UserStorage> userStorageProvider;

  public PrimePresentViewModel_Factory(Provider<AmazonRemoteRepository> repoProvider,
      Provider<UserStorage> userStorageProvider) {
    this.repoProvider = repoProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public PrimePresentViewModel get() {
    // The repository is fetched before user storage, matching the constructor's parameter order.
    return newInstance(repoProvider.get(), userStorageProvider.get());
  }

  public static PrimePresentViewModel_Factory create(Provider<AmazonRemoteRepository> repoProvider,
      Provider<UserStorage> userStorageProvider) {
    return new PrimePresentViewModel_Factory(repoProvider, userStorageProvider);
  }

  public static PrimePresentViewModel newInstance(AmazonRemoteRepository repo,
      UserStorage userStorage) {
    return new PrimePresentViewModel(repo, userStorage);
  }
}
