/*
 * A Dagger MembersInjector fills HorizonLhIvy2CurveParent's userStorage field. injectMembers takes
 * a UserStorage from the provider and hands it to the static injectUserStorage. injectUserStorage
 * assigns the field directly, so the field must not be private.
 */
package com.bm.android.thermometer.module.curve.ivy2;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HorizonLhIvy2CurveParent_MembersInjector implements MembersInjector<HorizonLhIvy2CurveParent> {
  private final Provider<UserStorage> userStorageProvider;

  public HorizonLhIvy2CurveParent_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HorizonLhIvy2CurveParent> create(
      Provider<UserStorage> userStorageProvider) {
    return new HorizonLhIvy2CurveParent_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HorizonLhIvy2CurveParent instance) {
    // Calls get() on each injection. Whether it returns a new or a shared UserStorage depends on
    // how the provider is bound.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HorizonLhIvy2CurveParent instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
