/*
 * Sets a SetManagerTargetView's user storage from a provider. The provider is read once per
 * injectMembers call, and the static setter writes the field directly.
 */
package com.bm.android.thermometer.module.home.recentinfo;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SetManagerTargetView}. Injects {@link
 * SetManagerTargetView} fields directly.
 */
public final class SetManagerTargetView_MembersInjector implements
    MembersInjector<SetManagerTargetView> {
  private final Provider<UserStorage> userStorageProvider;

  public SetManagerTargetView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SetManagerTargetView> create(
      Provider<UserStorage> userStorageProvider) {
    // Equivalent to the constructor; the provider is not read until injection.
    return new SetManagerTargetView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(SetManagerTargetView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Assigns the field straight away and replaces any value already there, so it can also be used
   * without a provider.
   */
  public static void injectUserStorage(SetManagerTargetView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
