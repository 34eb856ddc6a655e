/*
 * Dagger members injector that fills AutoDetectActivity's userStorage field. injectMembers asks
 * the provider for a UserStorage and hands it to the static injectUserStorage, which can also be
 * called on its own with an explicit value.
 */
package com.bm.android.detector;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoDetectActivity_MembersInjector implements MembersInjector<AutoDetectActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public AutoDetectActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<AutoDetectActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new AutoDetectActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(AutoDetectActivity instance) {
    // The provider is asked again on every injection, so whether instances are shared depends on
    // its scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(AutoDetectActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
