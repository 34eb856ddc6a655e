/*
 * Fills the repository field of a BonusHistoryActivity from a Provider. injectMembers asks the
 * provider for a BonusRepository on each call and passes it to the static injectRepository. That
 * method does the actual field write, so it can also be called directly with any repository, for
 * example in a test.
 */
package com.bm.android.thermometer.bonus.record;

import com.bm.android.thermometer.basic.bonus.BonusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusHistoryActivity_MembersInjector implements MembersInjector<BonusHistoryActivity> {
  private final Provider<BonusRepository> repositoryProvider;

  public BonusHistoryActivity_MembersInjector(Provider<BonusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BonusHistoryActivity> create(
      Provider<BonusRepository> repositoryProvider) {
    return new BonusHistoryActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BonusHistoryActivity instance) {
    // get() is called once per injectMembers call, so the provider decides whether each activity
    // gets a new or a shared repository.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(BonusHistoryActivity instance,
      BonusRepository repository) {
    instance.repository = repository;
  }
}
