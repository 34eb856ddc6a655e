/*
 * Sets a PaySelectActivity's markManager field from a Dagger Provider. create wraps the provider,
 * and injectMembers pulls one value and passes it to the static setter.
 */
package com.bm.android.thermometer.amazon.detail;

import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySelectActivity_MembersInjector implements MembersInjector<PaySelectActivity> {
  private final Provider<MarkManager> markManagerProvider;

  public PaySelectActivity_MembersInjector(Provider<MarkManager> markManagerProvider) {
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<PaySelectActivity> create(Provider<MarkManager> markManagerProvider) {
    return new PaySelectActivity_MembersInjector(markManagerProvider);
  }

  @Override
  public void injectMembers(PaySelectActivity instance) {
    // Each injection calls get again, so whether instances share one MarkManager depends on the
    // provider's scope.
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectMarkManager(PaySelectActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
