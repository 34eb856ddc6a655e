/*
 * Creates a fresh PageTwoViewModel on every get, passing it the BonusRepository that the provider
 * returns at that moment. create only stores the provider, while newInstance lets code that
 * already holds a repository build the view model directly.
 */
package com.bm.android.thermometer.bonus.questionnaire;

import com.bm.android.thermometer.basic.bonus.BonusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageTwoViewModel_Factory implements Factory<PageTwoViewModel> {
  private final Provider<BonusRepository> bonusRepositoryProvider;

  public PageTwoViewModel_Factory(Provider<BonusRepository> bonusRepositoryProvider) {
    this.bonusRepositoryProvider = bonusRepositoryProvider;
  }

  @Override
  public PageTwoViewModel get() {
    return newInstance(bonusRepositoryProvider.get());
  }

  public static PageTwoViewModel_Factory create(
      Provider<BonusRepository> bonusRepositoryProvider) {
    return new PageTwoViewModel_Factory(bonusRepositoryProvider);
  }

  public static PageTwoViewModel newInstance(BonusRepository bonusRepository) {
    return new PageTwoViewModel(bonusRepository);
  }
}
