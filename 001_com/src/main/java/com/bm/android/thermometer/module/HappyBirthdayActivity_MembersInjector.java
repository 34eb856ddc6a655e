/*
 * Fills five dependency fields of a HappyBirthdayActivity from Dagger providers. The constructor
 * or create only stores the providers, and injectMembers later calls each provider's get() and
 * hands the result to the matching static setter. The setters write the activity's fields
 * directly, so those fields must be visible from this package, and they can also be called on
 * their own, for example in tests. Whether get() returns a shared or a new object depends on the
 * provider's binding, not on this class.
 */
package com.bm.android.thermometer.module;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HappyBirthdayActivity_MembersInjector implements MembersInjector<HappyBirthdayActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public HappyBirthdayActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MembersInjector<HappyBirthdayActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider) {
    return new HappyBirthdayActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider, reminderStorageProvider, reminderServerProvider);
  }

  @Override
  public void injectMembers(HappyBirthdayActivity instance) {
    // The fields are set in a fixed order; if a provider throws, the fields already assigned stay
    // set and the rest keep their old values.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
    injectReminderServer(instance, reminderServerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument is stored as is.
   */
  public static void injectUserStorage(HappyBirthdayActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(HappyBirthdayActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }

  public static void injectAnalyzeRedPoint(HappyBirthdayActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectReminderStorage(HappyBirthdayActivity instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }

  public static void injectReminderServer(HappyBirthdayActivity instance,
      ReminderServer reminderServer) {
    instance.reminderServer = reminderServer;
  }
}
