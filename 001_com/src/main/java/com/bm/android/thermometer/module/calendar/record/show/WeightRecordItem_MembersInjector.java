/*
 * Fills both UserStorage fields of a WeightRecordItem: the one declared in BaseItem and the one
 * WeightRecordItem declares itself. injectMembers takes one value from each provider. It writes
 * the base class field through BaseItem_MembersInjector, then this class's field through
 * injectUserStorage.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeightRecordItem_MembersInjector implements MembersInjector<WeightRecordItem> {
  // Supplies the base class field. It is kept apart from userStorageProvider because the two
  // fields are filled separately.
  private final Provider<UserStorage> baseUserStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  public WeightRecordItem_MembersInjector(Provider<UserStorage> baseUserStorageProvider,
      Provider<UserStorage> userStorageProvider) {
    this.baseUserStorageProvider = baseUserStorageProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<WeightRecordItem> create(
      Provider<UserStorage> baseUserStorageProvider, Provider<UserStorage> userStorageProvider) {
    return new WeightRecordItem_MembersInjector(baseUserStorageProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(WeightRecordItem instance) {
    // Each provider is asked separately, so whether both fields hold the same UserStorage depends
    // on the providers.
    BaseItem_MembersInjector.injectUserStorage(instance, baseUserStorageProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(WeightRecordItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
