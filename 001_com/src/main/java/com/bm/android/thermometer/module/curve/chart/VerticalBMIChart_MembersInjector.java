/*
 * Fills the userStorage field of a VerticalBMIChart through Dagger's MembersInjector contract. The
 * injector keeps a Provider, and each injectMembers call takes one UserStorage from it and assigns
 * that to the chart.
 */
package com.bm.android.thermometer.module.curve.chart;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerticalBMIChart_MembersInjector implements MembersInjector<VerticalBMIChart> {
  private final Provider<UserStorage> userStorageProvider;

  public VerticalBMIChart_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<VerticalBMIChart> create(
      Provider<UserStorage> userStorageProvider) {
    return new VerticalBMIChart_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(VerticalBMIChart instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so callers that already hold a UserStorage can set it without building an injector. It
   * writes the field directly, so that field cannot be private.
   */
  public static void injectUserStorage(VerticalBMIChart instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
