/*
 * Fills HCGChart's userStorage field through Dagger. The injector holds a Provider, and
 * injectMembers asks it for a UserStorage and writes it straight into the field, so that field
 * must stay visible within this package.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HCGCurveAnalysisView_HCGChart_MembersInjector implements MembersInjector<HCGCurveAnalysisView.HCGChart> {
  private final Provider<UserStorage> userStorageProvider;

  public HCGCurveAnalysisView_HCGChart_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HCGCurveAnalysisView.HCGChart> create(
      Provider<UserStorage> userStorageProvider) {
    return new HCGCurveAnalysisView_HCGChart_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HCGCurveAnalysisView.HCGChart instance) {
    // get() is called on every injection, so whether charts share one UserStorage depends on the
    // provider.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HCGCurveAnalysisView.HCGChart instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
