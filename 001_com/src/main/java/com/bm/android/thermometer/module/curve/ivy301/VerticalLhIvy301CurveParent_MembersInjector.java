/*
 * Fills the userStorage field of a VerticalLhIvy301CurveParent for Dagger. create wraps a Provider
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
public final class VerticalLhIvy301CurveParent_MembersInjector implements MembersInjector<VerticalLhIvy301CurveParent> {
  private final Provider<UserStorage> userStorageProvider;

  public VerticalLhIvy301CurveParent_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<VerticalLhIvy301CurveParent> create(
      Provider<UserStorage> userStorageProvider) {
    return new VerticalLhIvy301CurveParent_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(VerticalLhIvy301CurveParent instance) {
    // Calls get anew on each injection, so running injection again replaces the field with
    // whatever the provider returns then.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(VerticalLhIvy301CurveParent instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
