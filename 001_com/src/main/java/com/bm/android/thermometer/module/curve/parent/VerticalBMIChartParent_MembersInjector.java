/*
 * Dagger members injector that sets the userStorage field of a VerticalBMIChartParent, using a
 * UserStorage taken from the provider given at construction.
 */
package com.bm.android.thermometer.module.curve.parent;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerticalBMIChartParent_MembersInjector implements MembersInjector<VerticalBMIChartParent> {
  private final Provider<UserStorage> userStorageProvider;

  public VerticalBMIChartParent_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<VerticalBMIChartParent> create(
      Provider<UserStorage> userStorageProvider) {
    return new VerticalBMIChartParent_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(VerticalBMIChartParent instance) {
    // get() is called once per injectMembers call, so each instance receives whatever the provider
    // returns at that moment.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so a caller that already holds a UserStorage can set the field directly without going
   * through a provider.
   */
  public static void injectUserStorage(VerticalBMIChartParent instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
