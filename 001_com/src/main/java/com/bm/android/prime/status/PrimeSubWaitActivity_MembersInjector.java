/*
 * Fills the markManager field of a PrimeSubWaitActivity. injectMembers takes one MarkManager from
 * the held provider and passes it to the static injectMarkManager, which assigns it.
 */
package com.bm.android.prime.status;

import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeSubWaitActivity_MembersInjector implements MembersInjector<PrimeSubWaitActivity> {
  private final Provider<MarkManager> markManagerProvider;

  public PrimeSubWaitActivity_MembersInjector(Provider<MarkManager> markManagerProvider) {
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<PrimeSubWaitActivity> create(
      Provider<MarkManager> markManagerProvider) {
    return new PrimeSubWaitActivity_MembersInjector(markManagerProvider);
  }

  @Override
  public void injectMembers(PrimeSubWaitActivity instance) {
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * Callable on its own to set the field without going through a provider. The field must not be
   * private for this assignment.
   */
  public static void injectMarkManager(PrimeSubWaitActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
