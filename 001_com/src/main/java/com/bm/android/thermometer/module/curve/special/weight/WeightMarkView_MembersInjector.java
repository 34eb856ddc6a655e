/*
 * Fills WeightMarkView's injected UserStorage field from a provider. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which writes the
 * package-visible field directly.
 */
package com.bm.android.thermometer.module.curve.special.weight;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightMarkView_MembersInjector implements MembersInjector<WeightMarkView> {
  private final Provider<UserStorage> userStorageProvider;

  public WeightMarkView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<WeightMarkView> create(Provider<UserStorage> userStorageProvider) {
    return new WeightMarkView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(WeightMarkView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(WeightMarkView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
