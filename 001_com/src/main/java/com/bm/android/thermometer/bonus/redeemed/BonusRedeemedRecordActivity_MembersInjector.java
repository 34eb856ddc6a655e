/*
 * Sets the repository field of a BonusRedeemedRecordActivity from a Provider of BonusRepository.
 * Work is split in two: injectMembers fetches a value from the stored provider, and the static
 * injectRepository writes it into the field. Because the setter is static and takes the value
 * itself, callers that already hold a repository can skip the provider.
 */
package com.bm.android.thermometer.bonus.redeemed;

import com.bm.android.thermometer.basic.bonus.BonusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusRedeemedRecordActivity_MembersInjector implements MembersInjector<BonusRedeemedRecordActivity> {
  private final Provider<BonusRepository> repositoryProvider;

  public BonusRedeemedRecordActivity_MembersInjector(
      Provider<BonusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BonusRedeemedRecordActivity> create(
      Provider<BonusRepository> repositoryProvider) {
    return new BonusRedeemedRecordActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BonusRedeemedRecordActivity instance) {
    // One provider lookup per injected instance; nothing is cached in this class.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(BonusRedeemedRecordActivity instance,
      BonusRepository repository) {
    instance.repository = repository;
  }
}
