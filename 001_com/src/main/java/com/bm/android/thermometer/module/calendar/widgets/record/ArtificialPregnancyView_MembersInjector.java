/*
 * Fills ArtificialPregnancyView's userStorage field from a Provider under Dagger's MembersInjector
 * contract. injectMembers fetches a UserStorage from the provider on each call and passes it to
 * the static injectUserStorage, which assigns the field directly, so that field must stay
 * non-private in the view class.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtificialPregnancyView_MembersInjector implements MembersInjector<ArtificialPregnancyView> {
  private final Provider<UserStorage> userStorageProvider;

  public ArtificialPregnancyView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ArtificialPregnancyView> create(
      Provider<UserStorage> userStorageProvider) {
    return new ArtificialPregnancyView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ArtificialPregnancyView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ArtificialPregnancyView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
