/*
 * Injects a MarkManager into an InvitationGiftActivity. The provider is stored at construction and
 * is asked for a value only when injectMembers runs, which then assigns it through the static
 * setter.
 */
package com.bm.android.thermometer.module;

import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationGiftActivity_MembersInjector implements MembersInjector<InvitationGiftActivity> {
  private final Provider<MarkManager> markManagerProvider;

  public InvitationGiftActivity_MembersInjector(Provider<MarkManager> markManagerProvider) {
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<InvitationGiftActivity> create(
      Provider<MarkManager> markManagerProvider) {
    return new InvitationGiftActivity_MembersInjector(markManagerProvider);
  }

  @Override
  public void injectMembers(InvitationGiftActivity instance) {
    // Resolves the provider at injection time, once per call.
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectMarkManager(InvitationGiftActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
