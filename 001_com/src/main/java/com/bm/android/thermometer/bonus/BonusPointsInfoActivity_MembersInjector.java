/*
 * Dagger members injector for BonusPointsInfoActivity's single @Inject field: injectMembers takes
 * a value from the UserStorage provider and assigns it through the static setter.
 */
package com.bm.android.thermometer.bonus;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusPointsInfoActivity_MembersInjector implements MembersInjector<BonusPointsInfoActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public BonusPointsInfoActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BonusPointsInfoActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new BonusPointsInfoActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BonusPointsInfoActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works because this class is in the same
   * package.
   */
  public static void injectUserStorage(BonusPointsInfoActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
