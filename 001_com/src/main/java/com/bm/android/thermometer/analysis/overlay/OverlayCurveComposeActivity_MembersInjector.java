/*
 * Fills the two injected fields of an OverlayCurveComposeActivity for Dagger. injectMembers asks
 * each stored provider for a value and writes UserStorage first, then MarkManager, through one
 * static setter per field. The setters assign straight into the activity's package-visible fields
 * and can also be called alone with values already in hand.
 */
package com.bm.android.thermometer.analysis.overlay;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverlayCurveComposeActivity_MembersInjector implements MembersInjector<OverlayCurveComposeActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public OverlayCurveComposeActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<OverlayCurveComposeActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new OverlayCurveComposeActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(OverlayCurveComposeActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
    // Both providers are queried again on every injectMembers call, so a second call overwrites
    // both fields.
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(OverlayCurveComposeActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(OverlayCurveComposeActivity instance,
      MarkManager markManager) {
    // A plain field write with no null check.
    instance.markManager = markManager;
  }
}
