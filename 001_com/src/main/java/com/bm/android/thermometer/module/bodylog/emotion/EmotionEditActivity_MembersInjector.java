/*
 * Fills the userStorage field of an existing EmotionEditActivity with a value from a provider held
 * since construction. injectMembers asks the provider on each call, while the static
 * injectUserStorage performs the same write for a caller that already has a UserStorage.
 */
package com.bm.android.thermometer.module.bodylog.emotion;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmotionEditActivity_MembersInjector implements MembersInjector<EmotionEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public EmotionEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<EmotionEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new EmotionEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(EmotionEditActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(EmotionEditActivity instance, UserStorage userStorage) {
    // Writes the value directly with no null check; the field must be visible from this package.
    instance.userStorage = userStorage;
  }
}
