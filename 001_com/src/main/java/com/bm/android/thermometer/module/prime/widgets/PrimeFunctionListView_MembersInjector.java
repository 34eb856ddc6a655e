/*
 * Dagger members injector for PrimeFunctionListView. It holds a UserStorage provider, and on each
 * injectMembers call it takes a fresh value from the provider and writes it into the view's
 * userStorage field through the static injectUserStorage, which can also be called directly with a
 * ready instance.
 */
package com.bm.android.thermometer.module.prime.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrimeFunctionListView_MembersInjector implements MembersInjector<PrimeFunctionListView> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeFunctionListView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeFunctionListView> create(
      Provider<UserStorage> userStorageProvider) {
    return new PrimeFunctionListView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeFunctionListView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  // Writes the package-visible field directly, so the field cannot be private.
  public static void injectUserStorage(PrimeFunctionListView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
