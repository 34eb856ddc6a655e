/*
 * Fills the userStorage field of HorizonTemperatureCurveParent from a Provider, either through
 * injectMembers or through the static injectUserStorage helper. Each injectMembers call fetches a
 * UserStorage from the provider, so whether views share one instance depends on how that provider
 * is scoped.
 */
package com.bm.android.thermometer.analyzechart.parent;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HorizonTemperatureCurveParent_MembersInjector
    implements MembersInjector<HorizonTemperatureCurveParent> {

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
    // Writes the protected field directly, which works because this class sits in the same
    // package.
    instance.userStorage = userStorage;
  }
}
