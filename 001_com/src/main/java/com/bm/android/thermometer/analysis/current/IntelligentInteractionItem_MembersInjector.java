/*
 * Writes the three injected fields of IntelligentInteractionItem, userStorage, reminderStorage and
 * analyzeRedPoint, using Providers handed to the constructor or to create. Each static inject
 * method assigns one field directly and is tied to that field by @InjectedFieldSignature.
 * injectMembers chains all three for one instance. Values are fetched fresh from each provider on
 * every injection, so whether they are shared depends on how the providers are scoped.
 */
package com.bm.android.thermometer.analysis.current;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IntelligentInteractionItem_MembersInjector implements MembersInjector<IntelligentInteractionItem> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  public IntelligentInteractionItem_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
  }

  /**
   * Same as calling the constructor, but returns the MembersInjector type so callers need not name
   * this class.
   */
  public static MembersInjector<IntelligentInteractionItem> create(
      Provider<UserStorage> userStorageProvider, Provider<ReminderStorage> reminderStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    return new IntelligentInteractionItem_MembersInjector(userStorageProvider, reminderStorageProvider, analyzeRedPointProvider);}

  @Override
  public void injectMembers(IntelligentInteractionItem instance) {
    // Order is userStorage, then reminderStorage, then analyzeRedPoint. If a provider throws, the
    // fields before it are already set and the later ones stay unassigned.
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.analysis.current.IntelligentInteractionItem.userStorage")
  public static void injectUserStorage(IntelligentInteractionItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  @InjectedFieldSignature("com.bm.android.thermometer.analysis.current.IntelligentInteractionItem.reminderStorage")
  public static void injectReminderStorage(IntelligentInteractionItem instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }

  @InjectedFieldSignature("com.bm.android.thermometer.analysis.current.IntelligentInteractionItem.analyzeRedPoint")
  public static void injectAnalyzeRedPoint(IntelligentInteractionItem instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }
}
