/*
 * Fills the userStorage and markManager fields of a ManualTemperatureActivity from two providers
 * given at construction. injectMembers sets userStorage first, then markManager; the static inject
 * methods each set one field alone from a given value.
 */
package com.bm.android.thermometer.module.bodylog.bbt;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualTemperatureActivity_MembersInjector implements MembersInjector<ManualTemperatureActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public ManualTemperatureActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<ManualTemperatureActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new ManualTemperatureActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(ManualTemperatureActivity instance) {
    // Each provider's get runs at each injection, so every activity instance receives whatever the
    // providers supply at that moment.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(ManualTemperatureActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectMarkManager(ManualTemperatureActivity instance,
      MarkManager markManager) {
    instance.markManager = markManager;
  }
}
