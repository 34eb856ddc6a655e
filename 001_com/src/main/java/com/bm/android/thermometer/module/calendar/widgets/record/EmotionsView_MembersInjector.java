/*
 * Fills the userStorage field of an EmotionsView from a provider. The constructor and create only
 * store the provider, and injectMembers asks it for a value on each call and hands that value to
 * injectUserStorage.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmotionsView_MembersInjector implements MembersInjector<EmotionsView> {
  private final Provider<UserStorage> userStorageProvider;

  public EmotionsView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<EmotionsView> create(Provider<UserStorage> userStorageProvider) {
    return new EmotionsView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(EmotionsView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the view's package.
   */
  public static void injectUserStorage(EmotionsView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
