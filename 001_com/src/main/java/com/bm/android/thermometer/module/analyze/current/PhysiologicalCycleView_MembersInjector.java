/*
 * Sets PhysiologicalCycleView's userStorage field from a provider. On each call, injectMembers
 * asks the provider for an instance and passes it to the static injectUserStorage, which writes
 * the package-visible field directly.
 */
package com.bm.android.thermometer.module.analyze.current;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class PhysiologicalCycleView_MembersInjector implements MembersInjector<PhysiologicalCycleView> {
  private final Provider<UserStorage> userStorageProvider;

  public PhysiologicalCycleView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PhysiologicalCycleView> create(
      Provider<UserStorage> userStorageProvider) {
    return new PhysiologicalCycleView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PhysiologicalCycleView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  // Writes the field without going through the provider, so a caller that already holds a
  // UserStorage can use it.
  public static void injectUserStorage(PhysiologicalCycleView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
