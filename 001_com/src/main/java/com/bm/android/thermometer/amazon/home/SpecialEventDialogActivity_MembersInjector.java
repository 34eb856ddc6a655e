/*
 * Sets a SpecialEventDialogActivity's markManager field from a Dagger Provider. create wraps the
 * provider, and injectMembers fetches one MarkManager per call and passes it to the static
 * injectMarkManager.
 */
package com.bm.android.thermometer.amazon.home;

import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialEventDialogActivity_MembersInjector implements MembersInjector<SpecialEventDialogActivity> {
  private final Provider<MarkManager> markManagerProvider;

  public SpecialEventDialogActivity_MembersInjector(Provider<MarkManager> markManagerProvider) {
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<SpecialEventDialogActivity> create(
      Provider<MarkManager> markManagerProvider) {
    return new SpecialEventDialogActivity_MembersInjector(markManagerProvider);
  }

  @Override
  public void injectMembers(SpecialEventDialogActivity instance) {
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * It is public and static, so the field can be assigned from a MarkManager already in hand
   * without building an injector.
   */
  public static void injectMarkManager(SpecialEventDialogActivity instance,
      MarkManager markManager) {
    instance.markManager = markManager;
  }
}
