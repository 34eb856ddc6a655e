/*
 * Dagger members injector that sets BonusDetailFragment's userStorage field from a Provider each
 * time injectMembers runs.
 */
package com.bm.android.thermometer.module.me.bonus;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusDetailFragment_MembersInjector implements MembersInjector<BonusDetailFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public BonusDetailFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BonusDetailFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new BonusDetailFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BonusDetailFragment instance) {
    // get is called on the provider at injection time, so whether the fragment receives a shared
    // or a fresh UserStorage depends on that provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.me.bonus.BonusDetailFragment.userStorage")
  public static void injectUserStorage(BonusDetailFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
