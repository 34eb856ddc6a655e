/*
 * Fills the userStorage field of an ArtificialPregnancyEditActivity with a UserStorage taken from
 * the provider given at construction.
 */
package com.bm.android.thermometer.module.bodylog.art;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtificialPregnancyEditActivity_MembersInjector implements MembersInjector<ArtificialPregnancyEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public ArtificialPregnancyEditActivity_MembersInjector(
      Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ArtificialPregnancyEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new ArtificialPregnancyEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ArtificialPregnancyEditActivity instance) {
    // The provider's get runs at each injection, so each activity instance gets whatever the
    // provider supplies at that moment.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so the field can be set from a value in hand without a provider.
   */
  public static void injectUserStorage(ArtificialPregnancyEditActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
