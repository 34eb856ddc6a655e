/*
 * Dagger factory that supplies a PeriodInterface by taking a UserStorage from its provider and
 * passing it to AppModule.INSTANCE.providePeriod. get calls the provider on every call. The static
 * providePeriod lets a caller that already holds a UserStorage skip the provider.
 */
package com.bm.android.thermometer;

import com.bm.android.thermometer.basic.PeriodInterface;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePeriodFactory implements Factory<PeriodInterface> {
  private final Provider<UserStorage> userStorageProvider;

  public AppModule_ProvidePeriodFactory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public PeriodInterface get() {
    return providePeriod(userStorageProvider.get());
  }

  public static AppModule_ProvidePeriodFactory create(Provider<UserStorage> userStorageProvider) {
    return new AppModule_ProvidePeriodFactory(userStorageProvider);
  }

  public static PeriodInterface providePeriod(UserStorage userStorage) {
    // checkNotNullFromProvides throws if the module method returns null, so this method never
    // returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePeriod(userStorage));
  }
}
