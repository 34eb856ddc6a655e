/*
 * Sets the userStorage field on a SlidesActivity. injectMembers takes one UserStorage from the
 * held provider and passes it to the static injectUserStorage, which assigns it.
 */
package com.bm.android.module.courses.slides;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlidesActivity_MembersInjector implements MembersInjector<SlidesActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public SlidesActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SlidesActivity> create(Provider<UserStorage> userStorageProvider) {
    return new SlidesActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(SlidesActivity instance) {
    // The provider is asked again on every injection, so any sharing of UserStorage instances
    // comes from that provider.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(SlidesActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
