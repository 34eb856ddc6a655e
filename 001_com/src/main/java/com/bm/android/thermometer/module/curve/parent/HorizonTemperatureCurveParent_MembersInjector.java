/*
 * Hands a UserStorage to a HorizonTemperatureCurveParent. injectMembers asks the provider for a
 * value on each call and assigns it through the static injectUserStorage. That method writes the
 * protected userStorage field directly, so it needs the same package. create is a factory that
 * does the same as the constructor.
 */
package com.bm.android.thermometer.module.curve.parent;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HorizonTemperatureCurveParent_MembersInjector implements MembersInjector<HorizonTemperatureCurveParent> {
  private final Provider<UserStorage> userStorageProvider;

  public HorizonTemperatureCurveParent_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HorizonTemperatureCurveParent> create(
      Provider<UserStorage> userStorageProvider) {
    return new HorizonTemperatureCurveParent_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HorizonTemperatureCurveParent instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HorizonTemperatureCurveParent instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
