/*
 * Dagger MembersInjector for PregnantFoodAnalysisItem. injectMembers gets a UserStorage from the
 * stored provider on each call and assigns it directly to the instance's package-private
 * userStorage field, so this class must stay in that package. create and the constructor only keep
 * the provider.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PregnantFoodAnalysisItem_MembersInjector implements MembersInjector<PregnantFoodAnalysisItem> {
  private final Provider<UserStorage> userStorageProvider;

  public PregnantFoodAnalysisItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PregnantFoodAnalysisItem> create(
      Provider<UserStorage> userStorageProvider) {
    return new PregnantFoodAnalysisItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PregnantFoodAnalysisItem instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PregnantFoodAnalysisItem instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
