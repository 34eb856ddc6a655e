/*
 * Fills a HomeFragment's userStorage, reminderStorage and markManager fields from three Providers
 * held since construction. Each injectMembers call pulls one instance from each provider, in that
 * order, and passes it to the matching static setter, which assigns the package-private field
 * directly. The static setters can also be used alone, and create wraps the constructor with the
 * same argument order.
 */
package com.bm.android.thermometer.module.home;

import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public HomeFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider, Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new HomeFragment_MembersInjector(userStorageProvider, reminderStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get() runs on each injectMembers call, so whether two fragments share an instance depends on
    // how each Provider is bound.
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(HomeFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectReminderStorage(HomeFragment instance, ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }

  public static void injectMarkManager(HomeFragment instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
