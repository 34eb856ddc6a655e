/*
 * Fills the userStorage and repository fields of a GiftCardActivity. injectMembers fetches one
 * value from each provider and assigns it through the static setters, which can also be called on
 * their own. The fields are written directly from this class, so they cannot be private in
 * GiftCardActivity.
 */
package com.bm.android.module.giftcard;

import com.bm.android.module.giftcard.data.GiftCardRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftCardActivity_MembersInjector implements MembersInjector<GiftCardActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<GiftCardRepository> repositoryProvider;

  public GiftCardActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<GiftCardRepository> repositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GiftCardActivity> create(
      Provider<UserStorage> userStorageProvider,
      Provider<GiftCardRepository> repositoryProvider) {
    return new GiftCardActivity_MembersInjector(userStorageProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(GiftCardActivity instance) {
    // User storage is set before the repository. Each call asks both providers again, so the
    // instance gets whatever they return at that moment.
    injectUserStorage(instance, userStorageProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectUserStorage(GiftCardActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectRepository(GiftCardActivity instance, GiftCardRepository repository) {
    instance.repository = repository;
  }
}
