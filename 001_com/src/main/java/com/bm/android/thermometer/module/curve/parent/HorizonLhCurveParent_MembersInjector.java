/*
 * Fills the userStorage field of a HorizonLhCurveParent for Dagger. create wraps a Provider of
 * UserStorage, and injectMembers asks that provider for an instance and passes it to the static
 * setter.
 */
package com.bm.android.thermometer.module.curve.parent;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HorizonLhCurveParent_MembersInjector implements MembersInjector<HorizonLhCurveParent> {
  private final Provider<UserStorage> userStorageProvider;

  public HorizonLhCurveParent_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HorizonLhCurveParent> create(
      Provider<UserStorage> userStorageProvider) {
    return new HorizonLhCurveParent_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HorizonLhCurveParent instance) {
    // Calls get anew on each injection, so the provider alone decides whether instances are
    // shared.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HorizonLhCurveParent instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
