/*
 * Fills BehaviorEvaluateView's userStorage field from a provider. create wraps the provider.
 * injectMembers asks it for a UserStorage on each call and writes the result into the
 * package-visible field through injectUserStorage, which can also be called directly with an
 * instance already in hand.
 */
package com.bm.android.thermometer.analysis.score.evaluate;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BehaviorEvaluateView_MembersInjector implements MembersInjector<BehaviorEvaluateView> {
  private final Provider<UserStorage> userStorageProvider;

  public BehaviorEvaluateView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BehaviorEvaluateView> create(
      Provider<UserStorage> userStorageProvider) {
    return new BehaviorEvaluateView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BehaviorEvaluateView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(BehaviorEvaluateView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
