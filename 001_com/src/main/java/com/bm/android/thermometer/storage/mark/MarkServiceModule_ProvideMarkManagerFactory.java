/*
 * Supplies a MarkManager to Dagger. Each get call takes a UserStorage and a MarkDataDao from the
 * providers and passes them to MarkServiceModule.INSTANCE.provideMarkManager. That module method
 * runs again on every call, so this factory itself caches nothing. The static provideMarkManager
 * throws a NullPointerException if the module returns null.
 */
package com.bm.android.thermometer.storage.mark;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarkServiceModule_ProvideMarkManagerFactory implements Factory<MarkManager> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkDataDao> markDataDaoProvider;

  public MarkServiceModule_ProvideMarkManagerFactory(Provider<UserStorage> userStorageProvider,
      Provider<MarkDataDao> markDataDaoProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markDataDaoProvider = markDataDaoProvider;
  }

  @Override
  public MarkManager get() {
    return provideMarkManager(userStorageProvider.get(), markDataDaoProvider.get());
  }

  public static MarkServiceModule_ProvideMarkManagerFactory create(
      Provider<UserStorage> userStorageProvider, Provider<MarkDataDao> markDataDaoProvider) {
    return new MarkServiceModule_ProvideMarkManagerFactory(userStorageProvider, markDataDaoProvider);
  }

  public static MarkManager provideMarkManager(UserStorage userStorage, MarkDataDao markDataDao) {
    return Preconditions.checkNotNullFromProvides(MarkServiceModule.INSTANCE.provideMarkManager(userStorage, markDataDao));
  }
}
