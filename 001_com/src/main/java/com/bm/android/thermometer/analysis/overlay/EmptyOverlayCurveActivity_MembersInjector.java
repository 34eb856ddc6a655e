/*
 * Fills the injected UserStorage field of an EmptyOverlayCurveActivity for Dagger. injectMembers
 * asks the stored provider for a value and passes it to the static setter, which writes it
 * directly into the activity.
 */
package com.bm.android.thermometer.analysis.overlay;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyOverlayCurveActivity_MembersInjector implements MembersInjector<EmptyOverlayCurveActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public EmptyOverlayCurveActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<EmptyOverlayCurveActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new EmptyOverlayCurveActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(EmptyOverlayCurveActivity instance) {
    // The provider is queried on each call, so a repeated injection overwrites the field with
    // whatever the provider returns then.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(EmptyOverlayCurveActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
