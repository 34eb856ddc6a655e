/*
 * Dagger members injector for MonthView. It holds a UserStorage provider and, on injectMembers,
 * takes one instance from it and writes it straight into MonthView's package-private userStorage
 * field. The static injectUserStorage does that write, which works only because both classes share
 * a package.
 */
package com.bm.android.thermometer.module.calendar.newmonth;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MonthView_MembersInjector implements MembersInjector<MonthView> {
  private final Provider<UserStorage> userStorageProvider;

  public MonthView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<MonthView> create(Provider<UserStorage> userStorageProvider) {
    return new MonthView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(MonthView instance) {
    // Calls get on each injection; whether views share one UserStorage depends on how the provider
    // is bound.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(MonthView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
