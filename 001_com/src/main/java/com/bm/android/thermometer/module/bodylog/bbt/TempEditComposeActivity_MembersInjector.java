/*
 * Fills the userStorage and ringTemperatureModelDao fields of a TempEditComposeActivity from two
 * Dagger providers. A component obtains this injector through create, then calls injectMembers on
 * an existing activity. Each call asks both providers for a value and writes them in through the
 * two static setters, which callers may also use to set one field on its own.
 */
package com.bm.android.thermometer.module.bodylog.bbt;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.temperature.RingTemperatureModelDao;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TempEditComposeActivity_MembersInjector implements MembersInjector<TempEditComposeActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<RingTemperatureModelDao> ringTemperatureModelDaoProvider;

  public TempEditComposeActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<RingTemperatureModelDao> ringTemperatureModelDaoProvider) {
    this.userStorageProvider = userStorageProvider;
    this.ringTemperatureModelDaoProvider = ringTemperatureModelDaoProvider;
  }

  public static MembersInjector<TempEditComposeActivity> create(
      Provider<UserStorage> userStorageProvider,
      Provider<RingTemperatureModelDao> ringTemperatureModelDaoProvider) {
    return new TempEditComposeActivity_MembersInjector(userStorageProvider, ringTemperatureModelDaoProvider);
  }

  @Override
  public void injectMembers(TempEditComposeActivity instance) {
    // Both providers are asked again on every call, so injecting twice can hand the activity
    // different objects if a provider returns fresh ones.
    injectUserStorage(instance, userStorageProvider.get());
    injectRingTemperatureModelDao(instance, ringTemperatureModelDaoProvider.get());
  }

  // This is a plain field write, so the activity's field must be visible from this package. A
  // later injection overwrites whatever value was set earlier.
  public static void injectUserStorage(TempEditComposeActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectRingTemperatureModelDao(TempEditComposeActivity instance,
      RingTemperatureModelDao ringTemperatureModelDao) {
    instance.ringTemperatureModelDao = ringTemperatureModelDao;
  }
}
