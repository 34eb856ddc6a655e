/*
 * Fills a VerticalTemperatureCurveParent's userStorage field. create wraps a Provider;
 * injectMembers asks it for a UserStorage on each call and hands the value to the static
 * injectUserStorage, which assigns the package-visible field directly. Whether repeated calls
 * receive the same instance depends on the provider.
 */
package com.bm.android.thermometer.module.curve.parent;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerticalTemperatureCurveParent_MembersInjector implements MembersInjector<VerticalTemperatureCurveParent> {
  private final Provider<UserStorage> userStorageProvider;

  public VerticalTemperatureCurveParent_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<VerticalTemperatureCurveParent> create(
      Provider<UserStorage> userStorageProvider) {
    return new VerticalTemperatureCurveParent_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(VerticalTemperatureCurveParent instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  // Static, so it can be called without an injector instance. It writes the field with no checks,
  // so whatever value is passed, including null, is stored.
  public static void injectUserStorage(VerticalTemperatureCurveParent instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
