/*
 * Supplies a VerticalTemperatureCurveActivity with its MarkManager and UserStorage. create binds
 * one Provider for each, and injectMembers pulls an instance from each provider and writes it
 * through the matching static setter onto the activity's package-visible fields.
 */
package com.bm.android.thermometer.module.curve.page.temperature;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerticalTemperatureCurveActivity_MembersInjector implements MembersInjector<VerticalTemperatureCurveActivity> {
  private final Provider<MarkManager> markManagerProvider;

  private final Provider<UserStorage> userStorageProvider;

  public VerticalTemperatureCurveActivity_MembersInjector(
      Provider<MarkManager> markManagerProvider, Provider<UserStorage> userStorageProvider) {
    this.markManagerProvider = markManagerProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<VerticalTemperatureCurveActivity> create(
      Provider<MarkManager> markManagerProvider, Provider<UserStorage> userStorageProvider) {
    return new VerticalTemperatureCurveActivity_MembersInjector(markManagerProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(VerticalTemperatureCurveActivity instance) {
    // MarkManager is set before UserStorage, and each provider is asked anew, so both fields are
    // replaced whenever injection runs again.
    injectMarkManager(instance, markManagerProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  // The static setters let a caller assign one field on its own, without holding an injector.
  public static void injectMarkManager(VerticalTemperatureCurveActivity instance,
      MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectUserStorage(VerticalTemperatureCurveActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
