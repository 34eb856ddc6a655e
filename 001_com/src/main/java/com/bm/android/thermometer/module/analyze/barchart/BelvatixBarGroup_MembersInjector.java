/*
 * A Dagger members injector that fills the package-visible userStorage field of BelvatixBarGroup.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectUserStorage, which can also set the field directly. It sits in the view's package so that
 * it can reach that package-private field.
 */
package com.bm.android.thermometer.module.analyze.barchart;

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

  public static MembersInjector<BelvatixBarGroup> create(Provider<UserStorage> userStorageProvider) {
    return new BelvatixBarGroup_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BelvatixBarGroup instance) {
    // provider.get() is called once per injection, so whether instances are shared depends on the
    // provider's scoping, not on this class.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(BelvatixBarGroup instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
