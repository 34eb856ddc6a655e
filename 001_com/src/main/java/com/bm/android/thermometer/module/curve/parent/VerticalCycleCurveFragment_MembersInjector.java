/*
 * Dagger members injector that fills the userStorage field of a VerticalCycleCurveFragment, using
 * a UserStorage from the stored provider.
 */
package com.bm.android.thermometer.module.curve.parent;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerticalCycleCurveFragment_MembersInjector implements MembersInjector<VerticalCycleCurveFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public VerticalCycleCurveFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<VerticalCycleCurveFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new VerticalCycleCurveFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(VerticalCycleCurveFragment instance) {
    // The provider is asked afresh on every call, and injectUserStorage then performs the plain
    // field write.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static entry so code that already has a UserStorage can assign the fragment's field without a
   * provider.
   */
  public static void injectUserStorage(VerticalCycleCurveFragment instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
