/*
 * Dagger members injector for CycleAnalysisActivity. Each injectMembers call takes one UserStorage
 * from the provider passed to the constructor or to create, and assigns it through the static
 * injectUserStorage. That helper writes the activity's userStorage field directly, so the field
 * must stay non-private and visible from this package.
 */
package com.bm.android.thermometer.analysis.cycle;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CycleAnalysisActivity_MembersInjector implements MembersInjector<CycleAnalysisActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CycleAnalysisActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CycleAnalysisActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new CycleAnalysisActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CycleAnalysisActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CycleAnalysisActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
