/*
 * Fills the userStorage field of a HorizonLhIvy301CurveParent for Dagger. create wraps a Provider
 * of UserStorage, and injectMembers asks that provider for an instance and hands it to the static
 * setter.
 */
package com.bm.android.thermometer.module.curve.ivy301;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HorizonLhIvy301CurveParent_MembersInjector implements MembersInjector<HorizonLhIvy301CurveParent> {
  private final Provider<UserStorage> userStorageProvider;

  public HorizonLhIvy301CurveParent_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HorizonLhIvy301CurveParent> create(
      Provider<UserStorage> userStorageProvider) {
    return new HorizonLhIvy301CurveParent_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HorizonLhIvy301CurveParent instance) {
    // Calls get anew on every injection, so the provider alone decides whether instances are
    // shared between views.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HorizonLhIvy301CurveParent instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
