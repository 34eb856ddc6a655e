/*
 * Dagger members injector that sets the userStorage field of a PrimeRecommendedPlanActivity. On
 * each call, injectMembers takes one instance from the provider and passes it to the static
 * setter, which writes the field directly and can also be called alone.
 */
package com.bm.android.thermometer.module.prime;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeRecommendedPlanActivity_MembersInjector implements MembersInjector<PrimeRecommendedPlanActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeRecommendedPlanActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeRecommendedPlanActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new PrimeRecommendedPlanActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeRecommendedPlanActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether activities share one
    // UserStorage.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PrimeRecommendedPlanActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
