/*
 * Sets a TemperatureViewGroup's UserStorage field from a Provider. injectMembers asks the provider
 * for a value on each call and passes it to the static injectUserStorage, which assigns the field
 * directly, so the field has to be reachable from this package.
 */
package com.bm.android.thermometer.module.analyze.current;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemperatureViewGroup_MembersInjector implements MembersInjector<TemperatureViewGroup> {
  private final Provider<UserStorage> userStorageProvider;

  public TemperatureViewGroup_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<TemperatureViewGroup> create(
      Provider<UserStorage> userStorageProvider) {
    return new TemperatureViewGroup_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(TemperatureViewGroup instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  // Can also be called on its own to set the field without going through a provider.
  public static void injectUserStorage(TemperatureViewGroup instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
