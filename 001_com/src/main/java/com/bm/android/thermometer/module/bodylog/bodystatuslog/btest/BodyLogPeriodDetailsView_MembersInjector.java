/*
 * Sets the userStorage field of a BodyLogPeriodDetailsView from a Dagger provider. create wraps
 * the provider in a new injector. injectMembers asks the provider for a value on each call and
 * assigns it through the static injectUserStorage, which callers may also use directly.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.btest;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyLogPeriodDetailsView_MembersInjector implements MembersInjector<BodyLogPeriodDetailsView> {
  private final Provider<UserStorage> userStorageProvider;

  public BodyLogPeriodDetailsView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BodyLogPeriodDetailsView> create(
      Provider<UserStorage> userStorageProvider) {
    return new BodyLogPeriodDetailsView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BodyLogPeriodDetailsView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(BodyLogPeriodDetailsView instance,
      UserStorage userStorage) {
    // This is a plain field write, so the field must be visible from this package. A second
    // injection replaces the earlier value.
    instance.userStorage = userStorage;
  }
}
