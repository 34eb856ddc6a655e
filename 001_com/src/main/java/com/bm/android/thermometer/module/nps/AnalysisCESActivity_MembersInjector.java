/*
 * Fills the userStorage and markManager fields of an AnalysisCESActivity. Both providers are kept
 * from construction. injectMembers draws one value from each and assigns it through the matching
 * static setter. The setters write the fields directly, so those fields cannot be private to the
 * activity.
 */
package com.bm.android.thermometer.module.nps;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalysisCESActivity_MembersInjector implements MembersInjector<AnalysisCESActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public AnalysisCESActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<AnalysisCESActivity> create(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new AnalysisCESActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(AnalysisCESActivity instance) {
    // UserStorage is fetched and set before MarkManager. Each get() may return a new or a shared
    // object, depending on how that provider is scoped.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(AnalysisCESActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(AnalysisCESActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
