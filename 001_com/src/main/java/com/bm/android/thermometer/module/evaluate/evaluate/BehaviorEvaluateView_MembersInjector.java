/*
 * Dagger members injector for BehaviorEvaluateView. It holds a UserStorage provider. On
 * injectMembers it fetches an instance and assigns it to the view's userStorage field, which
 * therefore cannot be private.
 */
package com.bm.android.thermometer.module.evaluate.evaluate;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BehaviorEvaluateView_MembersInjector implements MembersInjector<BehaviorEvaluateView> {
  private final Provider<UserStorage> userStorageProvider;

  public BehaviorEvaluateView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BehaviorEvaluateView> create(Provider<UserStorage> userStorageProvider) {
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
