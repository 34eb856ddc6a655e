/*
 * Fills a CurrentInterceptSceneDemoActivity's user storage field. injectMembers asks the provider
 * held since construction only when injection runs. It passes the result to the static setter,
 * which writes the activity's field directly and can also be called on its own.
 */
package com.bm.android.thermometer.analysis.current;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrentInterceptSceneDemoActivity_MembersInjector implements MembersInjector<CurrentInterceptSceneDemoActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CurrentInterceptSceneDemoActivity_MembersInjector(
      Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CurrentInterceptSceneDemoActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new CurrentInterceptSceneDemoActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CurrentInterceptSceneDemoActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CurrentInterceptSceneDemoActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
