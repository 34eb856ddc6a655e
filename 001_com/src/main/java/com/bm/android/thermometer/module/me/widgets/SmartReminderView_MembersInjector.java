/*
 * Fills the two injected fields of SmartReminderView. One provider is held per field, and
 * injectMembers takes an instance from each and assigns it directly, user storage first and then
 * reminder storage. The static helpers can set one field alone, and create wraps the constructor.
 */
package com.bm.android.thermometer.module.me.widgets;

import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SmartReminderView_MembersInjector implements MembersInjector<SmartReminderView> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  public SmartReminderView_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
  }

  public static MembersInjector<SmartReminderView> create(
      Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    return new SmartReminderView_MembersInjector(userStorageProvider, reminderStorageProvider);
  }

  @Override
  public void injectMembers(SmartReminderView instance) {
    // Each injection calls get again, so the providers decide whether the same instances are
    // handed out.
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.me.widgets.SmartReminderView.userStorage")
  public static void injectUserStorage(SmartReminderView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.me.widgets.SmartReminderView.reminderStorage")
  public static void injectReminderStorage(SmartReminderView instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }
}
