/*
 * Sets the userStorage field of a SpottingView from a provider. injectMembers asks the provider
 * for a value on each call and hands it to the static injectUserStorage, which writes the
 * package-visible field directly.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpottingView_MembersInjector implements MembersInjector<SpottingView> {
  private final Provider<UserStorage> userStorageProvider;

  public SpottingView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SpottingView> create(Provider<UserStorage> userStorageProvider) {
    return new SpottingView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(SpottingView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Can be called without an injector instance when the UserStorage value is already at hand.
   */
  public static void injectUserStorage(SpottingView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
