/*
 * Builds a new BonusConfirmViewModel on each get, resolving the BonusRepository provider first.
 * create only stores the provider, while newInstance constructs the view model from a repository
 * the caller already holds.
 */
package com.bm.android.thermometer.bonus.dialog;

import com.bm.android.thermometer.basic.bonus.BonusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusConfirmViewModel_Factory implements Factory<BonusConfirmViewModel> {
  private final Provider<BonusRepository> repositoryProvider;

  public BonusConfirmViewModel_Factory(Provider<BonusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BonusConfirmViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BonusConfirmViewModel_Factory create(Provider<BonusRepository> repositoryProvider) {
    return new BonusConfirmViewModel_Factory(repositoryProvider);
  }

  public static BonusConfirmViewModel newInstance(BonusRepository repository) {
    return new BonusConfirmViewModel(repository);
  }
}
