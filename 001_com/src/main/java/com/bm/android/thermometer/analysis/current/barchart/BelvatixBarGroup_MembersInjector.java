/*
 * Dagger members injector for BelvatixBarGroup. create wraps a UserStorage provider, and each
 * injectMembers call takes one instance from that provider and writes it into the view's
 * userStorage field through the static injectUserStorage helper. Whether repeated injections share
 * one instance depends on the provider's binding.
 */
package com.bm.android.thermometer.analysis.current.barchart;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BelvatixBarGroup_MembersInjector implements MembersInjector<BelvatixBarGroup> {
  private final Provider<UserStorage> userStorageProvider;

  public BelvatixBarGroup_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BelvatixBarGroup> create(
      Provider<UserStorage> userStorageProvider) {
    return new BelvatixBarGroup_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BelvatixBarGroup instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  // Assigns the field directly, so BelvatixBarGroup.userStorage must stay accessible from this
  // package.
  public static void injectUserStorage(BelvatixBarGroup instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
