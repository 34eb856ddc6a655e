/*
 * Fills the markManager field of a PregnancyUpdateDialog from a Provider. The constructor, or
 * create, keeps the Provider, and each injectMembers call asks it for a MarkManager and passes
 * that to the static setter.
 */
package com.bm.android.thermometer.widgets.dialog;

import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PregnancyUpdateDialog_MembersInjector implements MembersInjector<PregnancyUpdateDialog> {
  private final Provider<MarkManager> markManagerProvider;

  public PregnancyUpdateDialog_MembersInjector(Provider<MarkManager> markManagerProvider) {
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<PregnancyUpdateDialog> create(
      Provider<MarkManager> markManagerProvider) {
    return new PregnancyUpdateDialog_MembersInjector(markManagerProvider);
  }

  @Override
  public void injectMembers(PregnancyUpdateDialog instance) {
    injectMarkManager(instance, markManagerProvider.get());
  }

  // Assigns the field directly, so markManager cannot be private; callers can also use this
  // without a Provider.
  public static void injectMarkManager(PregnancyUpdateDialog instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
