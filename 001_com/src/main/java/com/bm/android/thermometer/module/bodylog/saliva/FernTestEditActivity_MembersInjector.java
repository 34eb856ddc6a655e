/*
 * Gives a FernTestEditActivity its userStorage field. The provider stored by the constructor or
 * create is queried in injectMembers, and the static injectUserStorage does the assignment.
 */
package com.bm.android.thermometer.module.bodylog.saliva;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FernTestEditActivity_MembersInjector implements MembersInjector<FernTestEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public FernTestEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<FernTestEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new FernTestEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(FernTestEditActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(FernTestEditActivity instance, UserStorage userStorage) {
    // This is a direct field write, so the activity's field must remain non-private and reachable
    // within this package.
    instance.userStorage = userStorage;
  }
}
