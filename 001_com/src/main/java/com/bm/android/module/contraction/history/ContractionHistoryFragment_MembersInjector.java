/*
 * Injects a UserStorage into a ContractionHistoryFragment for Dagger: injectMembers takes a value
 * from the stored provider and writes it straight into the fragment's userStorage field.
 */
package com.bm.android.module.contraction.history;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractionHistoryFragment_MembersInjector implements MembersInjector<ContractionHistoryFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public ContractionHistoryFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ContractionHistoryFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new ContractionHistoryFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ContractionHistoryFragment instance) {
    // The provider is asked anew on each injection, so sharing one UserStorage depends on its
    // binding.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ContractionHistoryFragment instance,
      UserStorage userStorage) {
    // A direct field write, so the fragment's userStorage must stay visible within this package.
    instance.userStorage = userStorage;
  }
}
