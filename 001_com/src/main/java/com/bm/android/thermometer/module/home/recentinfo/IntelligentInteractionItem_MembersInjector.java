/*
 * Fills an IntelligentInteractionItem's user storage, reminder storage and red-point analysis
 * fields from three providers. injectMembers asks each provider for a value once per call and
 * hands it to the matching static setter. Each setter writes the field directly, so those fields
 * must stay non-private and in the same package.
 */
package com.bm.android.thermometer.module.home.recentinfo;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link IntelligentInteractionItem}. Injects {@link
 * IntelligentInteractionItem} fields directly.
 */
public final class IntelligentInteractionItem_MembersInjector implements
    MembersInjector<IntelligentInteractionItem> {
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
   * Builds the same injector as the constructor; the providers are kept, not read, until
   * injectMembers runs.
   */
  public static MembersInjector<IntelligentInteractionItem> create(
      Provider<UserStorage> userStorageProvider, Provider<ReminderStorage> reminderStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    return new IntelligentInteractionItem_MembersInjector(userStorageProvider, reminderStorageProvider, analyzeRedPointProvider);
  }

  @Override
  public void injectMembers(IntelligentInteractionItem instance) {
    // Whether get() returns the same object on every injection depends on the provider, so
    // repeated calls may hand over fresh instances.
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
  }

  /**
   * The static setters let other code assign one field without holding the providers; each
   * overwrites any earlier value.
   */
  public static void injectUserStorage(IntelligentInteractionItem instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectReminderStorage(IntelligentInteractionItem instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }

  public static void injectAnalyzeRedPoint(IntelligentInteractionItem instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }
}
