/*
 * Sets an AmazonPrimeFragment's userStorage field from a Dagger Provider held by this injector.
 * injectMembers asks the provider for a value and assigns it through injectUserStorage.
 */
package com.bm.android.thermometer.amazon.home;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonPrimeFragment_MembersInjector implements MembersInjector<AmazonPrimeFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public AmazonPrimeFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<AmazonPrimeFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new AmazonPrimeFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(AmazonPrimeFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so a null from the provider reaches the
   * fragment unchanged.
   */
  public static void injectUserStorage(AmazonPrimeFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
