/*
 * Fills the userStorage field of an Ivy103DetailActivity. injectMembers takes a UserStorage from
 * the held provider on each call and hands it to the static setter, which assigns the field.
 */
package com.bm.android.thermometer.module.bind.ivy103;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Ivy103DetailActivity_MembersInjector implements MembersInjector<Ivy103DetailActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public Ivy103DetailActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<Ivy103DetailActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new Ivy103DetailActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(Ivy103DetailActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(Ivy103DetailActivity instance, UserStorage userStorage) {
    // Direct assignment, so the field must be visible from this package; nothing checks the value
    // for null.
    instance.userStorage = userStorage;
  }
}
