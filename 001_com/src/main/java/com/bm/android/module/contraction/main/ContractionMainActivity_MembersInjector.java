/*
 * Fills the injected field of a ContractionMainActivity from a provider captured at construction,
 * either directly or through create. injectMembers draws a value from the provider on each call
 * and hands it to the static setter, which assigns the activity's field directly. That field
 * therefore cannot be private. The static setter also lets a caller inject an already resolved
 * UserStorage without building a provider.
 */
package com.bm.android.module.contraction.main;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractionMainActivity_MembersInjector implements MembersInjector<ContractionMainActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public ContractionMainActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ContractionMainActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new ContractionMainActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ContractionMainActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ContractionMainActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
