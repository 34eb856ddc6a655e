/*
 * Produces ReviewViewModel objects for Dagger. get obtains an AmazonRemoteRepository from the
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.bm.android.thermometer.amazon.comments;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewViewModel_Factory implements Factory<ReviewViewModel> {
  private final Provider<AmazonRemoteRepository> repoProvider;

  public ReviewViewModel_Factory(Provider<AmazonRemoteRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ReviewViewModel get() {
    // Nothing is kept between calls, so each get builds a new view model.
    return newInstance(repoProvider.get());
  }

  public static ReviewViewModel_Factory create(
      Provider<AmazonRemoteRepository> repoProvider) {
    return new ReviewViewModel_Factory(repoProvider);
  }

  public static ReviewViewModel newInstance(AmazonRemoteRepository repo) {
    return new ReviewViewModel(repo);
  }
}
