/*
 * Dagger members injector for PhysiologicalCycleView. It holds a UserStorage provider, and each
 * injectMembers call takes a value from that provider and writes it into the view's userStorage
 * field.
 */
package com.bm.android.thermometer.analysis.current;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    // get() is called once per injection, so whether separate views share one UserStorage depends
    // on how the provider is bound.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PhysiologicalCycleView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
