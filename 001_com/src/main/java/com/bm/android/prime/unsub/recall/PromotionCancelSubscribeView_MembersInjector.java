/*
 * Sets the userStorage field of a PromotionCancelSubscribeView. injectMembers asks the held
 * provider for a UserStorage and passes it to the static injectUserStorage, which a caller can
 * also use directly when it already has a value.
 */
package com.bm.android.prime.unsub.recall;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionCancelSubscribeView_MembersInjector implements MembersInjector<PromotionCancelSubscribeView> {
  private final Provider<UserStorage> userStorageProvider;

  public PromotionCancelSubscribeView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PromotionCancelSubscribeView> create(
      Provider<UserStorage> userStorageProvider) {
    return new PromotionCancelSubscribeView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PromotionCancelSubscribeView instance) {
    // The provider is asked on every call, so whether views share one UserStorage depends on how
    // that provider is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PromotionCancelSubscribeView instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
