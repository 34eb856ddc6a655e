/*
 * Constructs BabyNameViewModel around a RecordRepository. get resolves the repository from
 * repoProvider on each call and passes it to newInstance, which can also be called with a
 * repository already in hand.
 */
package com.bm.android.module.record.babyname;

import com.bm.android.module.record.network.RecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BabyNameViewModel_Factory implements Factory<BabyNameViewModel> {
  private final Provider<RecordRepository> repoProvider;

  public BabyNameViewModel_Factory(Provider<RecordRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BabyNameViewModel get() {
    // Each get returns a new view model, even when the repository binding gives back a shared
    // instance.
    return newInstance(repoProvider.get());
  }

  public static BabyNameViewModel_Factory create(Provider<RecordRepository> repoProvider) {
    return new BabyNameViewModel_Factory(repoProvider);
  }

  public static BabyNameViewModel newInstance(RecordRepository repo) {
    return new BabyNameViewModel(repo);
  }
}
