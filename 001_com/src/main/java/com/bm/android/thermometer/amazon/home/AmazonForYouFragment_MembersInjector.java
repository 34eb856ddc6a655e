/*
 * Sets an AmazonForYouFragment's userStorage field from a Dagger Provider. injectMembers takes one
 * value per call and routes it through the static injectUserStorage setter.
 */
package com.bm.android.thermometer.amazon.home;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonForYouFragment_MembersInjector implements MembersInjector<AmazonForYouFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public AmazonForYouFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<AmazonForYouFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new AmazonForYouFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(AmazonForYouFragment instance) {
    // Each injection calls get again, so whether fragments share a UserStorage depends on the
    // provider passed to create.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(AmazonForYouFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
