/*
 * Dagger members injector for PregnantFoodRecordItem: injectMembers asks the Provider for a
 * UserStorage each time it runs and writes it into the item's userStorage field through the static
 * injectUserStorage, which can also be called on its own to set that field; create is a factory
 * for the same injector.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PregnantFoodRecordItem_MembersInjector implements MembersInjector<PregnantFoodRecordItem> {
  private final Provider<UserStorage> userStorageProvider;

  public PregnantFoodRecordItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PregnantFoodRecordItem> create(
      Provider<UserStorage> userStorageProvider) {
    return new PregnantFoodRecordItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PregnantFoodRecordItem instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PregnantFoodRecordItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
