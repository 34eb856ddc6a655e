/*
 * Dagger members injector that fills PrimeHookViewPager's userStorage field from a provider.
 */
package com.bm.android.thermometer.module.prime.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeHookViewPager_MembersInjector implements MembersInjector<PrimeHookViewPager> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeHookViewPager_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeHookViewPager> create(Provider<UserStorage> userStorageProvider) {
    return new PrimeHookViewPager_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeHookViewPager instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  // Writes the field directly, which works because the field is package-private and this class
  // shares its package.
  public static void injectUserStorage(PrimeHookViewPager instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
