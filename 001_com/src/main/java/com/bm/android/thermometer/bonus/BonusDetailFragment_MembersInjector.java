/*
 * Dagger members injector for `BonusDetailFragment`. It keeps a `Provider` of `UserStorage`, and
 * on each `injectMembers` call it pulls one instance from the provider and writes it into the
 * fragment's `userStorage` field.
 */
package com.bm.android.thermometer.bonus;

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

  // Factory the component uses to wrap the provider; it just constructs a new injector.
  public static MembersInjector<BonusDetailFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new BonusDetailFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BonusDetailFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.bonus.BonusDetailFragment.userStorage")
  public static void injectUserStorage(BonusDetailFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
