/*
 * Fills the userStorage field of an AbdominalGirthEditActivity with a UserStorage taken from the
 * provider given at construction.
 */
package com.bm.android.thermometer.module.bodylog.abdominal;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbdominalGirthEditActivity_MembersInjector implements MembersInjector<AbdominalGirthEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public AbdominalGirthEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<AbdominalGirthEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new AbdominalGirthEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(AbdominalGirthEditActivity instance) {
    // The provider's get runs at each injection, so each activity instance gets whatever the
    // provider supplies at that moment.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so the field can be set from a value in hand without a provider.
   */
  public static void injectUserStorage(AbdominalGirthEditActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
