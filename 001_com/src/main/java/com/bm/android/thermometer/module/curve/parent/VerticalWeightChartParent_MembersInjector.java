/*
 * Sets the userStorage field of a VerticalWeightChartParent from a Provider, as Dagger's
 * MembersInjector for that class.
 */
package com.bm.android.thermometer.module.curve.parent;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@java.lang.SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class VerticalWeightChartParent_MembersInjector implements MembersInjector<VerticalWeightChartParent> {
  private final Provider<UserStorage> userStorageProvider;

  public VerticalWeightChartParent_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<VerticalWeightChartParent> create(
      Provider<UserStorage> userStorageProvider) {
    return new VerticalWeightChartParent_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(VerticalWeightChartParent instance) {
    // The provider is queried on every injectMembers call, so each instance gets whatever the
    // provider returns at that moment.
    injectUserStorage(instance, userStorageProvider.get());
  }

  // Writes the package-private field directly, so it only works from the same package; being
  // static, it can be called without an injector instance.
  public static void injectUserStorage(VerticalWeightChartParent instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
