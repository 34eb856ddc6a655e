/*
 * Builds CommentsViewModel objects for Dagger. get takes an AmazonRemoteRepository from the
 * provider and forwards it to newInstance, which invokes the constructor.
 */
package com.bm.android.thermometer.amazon.comments;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  private final Provider<AmazonRemoteRepository> repoProvider;

  public CommentsViewModel_Factory(Provider<AmazonRemoteRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CommentsViewModel get() {
    // No caching happens here, so every get returns a separate view model.
    return newInstance(repoProvider.get());
  }

  public static CommentsViewModel_Factory create(
      Provider<AmazonRemoteRepository> repoProvider) {
    return new CommentsViewModel_Factory(repoProvider);
  }

  public static CommentsViewModel newInstance(AmazonRemoteRepository repo) {
    return new CommentsViewModel(repo);
  }
}
