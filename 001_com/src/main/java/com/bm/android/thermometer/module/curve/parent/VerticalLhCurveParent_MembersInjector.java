/*
 * Dagger members injector that sets VerticalLhCurveParent's userStorage field from the stored
 * provider, which the view's load methods and date range rely on.
 */
package com.bm.android.thermometer.module.curve.parent;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerticalLhCurveParent_MembersInjector implements MembersInjector<VerticalLhCurveParent> {
  private final Provider<UserStorage> userStorageProvider;

  public VerticalLhCurveParent_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<VerticalLhCurveParent> create(
      Provider<UserStorage> userStorageProvider) {
    return new VerticalLhCurveParent_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(VerticalLhCurveParent instance) {
    // Takes one value from the provider for each call and passes it to the static setter below.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so a caller with a UserStorage already at hand can set the field directly, skipping
   * the provider.
   */
  public static void injectUserStorage(VerticalLhCurveParent instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
