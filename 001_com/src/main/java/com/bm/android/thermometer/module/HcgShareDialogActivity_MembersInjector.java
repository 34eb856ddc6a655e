/*
 * Injects a MarkManager into a HcgShareDialogActivity. The provider is stored at construction and
 * is asked for a value only when injectMembers runs, which then assigns it through the static
 * setter.
 */
package com.bm.android.thermometer.module;

import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HcgShareDialogActivity_MembersInjector implements MembersInjector<HcgShareDialogActivity> {
  private final Provider<MarkManager> markManagerProvider;

  public HcgShareDialogActivity_MembersInjector(Provider<MarkManager> markManagerProvider) {
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<HcgShareDialogActivity> create(
      Provider<MarkManager> markManagerProvider) {
    return new HcgShareDialogActivity_MembersInjector(markManagerProvider);
  }

  @Override
  public void injectMembers(HcgShareDialogActivity instance) {
    // Resolves the provider at injection time, once per call.
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectMarkManager(HcgShareDialogActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
