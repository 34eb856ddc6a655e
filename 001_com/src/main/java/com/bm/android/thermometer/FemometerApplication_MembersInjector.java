/*
 * Fills the nine dependency fields of a FemometerApplication instance under Dagger's
 * MembersInjector contract. The constructor or the static create factory stores one javax.inject
 * Provider per dependency. injectMembers then calls get() once on each provider and passes the
 * result to the matching static inject method, which assigns it straight to the application's
 * field. Because these are direct field writes, those fields on FemometerApplication must stay
 * non-private and keep these exact names and types. Nothing is cached here, so every injectMembers
 * call asks each provider again.
 */
package com.bm.android.thermometer;

import com.bm.android.thermometer.basic.push.PushInterface;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.screen.ScreenshotManager;
import com.bm.android.thermometer.storage.course.CourseLessonRecordManager;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FemometerApplication_MembersInjector implements MembersInjector<FemometerApplication> {
  /**
   * Providers are held rather than the objects themselves, so no dependency is resolved until
   * injectMembers runs.
   */
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<PushInterface> pushInterfaceProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  private final Provider<CourseLessonRecordManager> courseLessonRecordManagerProvider;

  private final Provider<ScreenshotManager> screenshotManagerProvider;

  /**
   * Every argument has a distinct type, so passing them in the wrong order fails to compile
   * instead of injecting the wrong object.
   */
  public FemometerApplication_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider, Provider<PushInterface> pushInterfaceProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<MarkManager> markManagerProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<CourseLessonRecordManager> courseLessonRecordManagerProvider,
      Provider<ScreenshotManager> screenshotManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.pushInterfaceProvider = pushInterfaceProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.markManagerProvider = markManagerProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
    this.courseLessonRecordManagerProvider = courseLessonRecordManagerProvider;
    this.screenshotManagerProvider = screenshotManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<FemometerApplication>, so callers depend only on
   * the interface; it adds no logic beyond the constructor.
   */
  public static MembersInjector<FemometerApplication> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<PushInterface> pushInterfaceProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<MarkManager> markManagerProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<CourseLessonRecordManager> courseLessonRecordManagerProvider,
      Provider<ScreenshotManager> screenshotManagerProvider) {
    return new FemometerApplication_MembersInjector(userStorageProvider, userServerProvider, pushInterfaceProvider, analyzeRedPointProvider, markManagerProvider, reminderStorageProvider, reminderServerProvider, courseLessonRecordManagerProvider, screenshotManagerProvider);
  }

  @Override
  public void injectMembers(FemometerApplication instance) {
    // Fields are injected in declaration order, user storage first and screenshot manager last;
    // nothing here catches an exception from get(), so a throwing provider leaves the later fields
    // unset.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
    injectPushInterface(instance, pushInterfaceProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
    injectReminderServer(instance, reminderServerProvider.get());
    injectCourseLessonRecordManager(instance, courseLessonRecordManagerProvider.get());
    injectScreenshotManager(instance, screenshotManagerProvider.get());
  }

  /**
   * Static so that one field can be set without going through a provider; it writes whatever value
   * it is given, null included.
   */
  public static void injectUserStorage(FemometerApplication instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(FemometerApplication instance, UserServer userServer) {
    instance.userServer = userServer;
  }

  public static void injectPushInterface(FemometerApplication instance,
      PushInterface pushInterface) {
    instance.pushInterface = pushInterface;
  }

  public static void injectAnalyzeRedPoint(FemometerApplication instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectMarkManager(FemometerApplication instance, MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectReminderStorage(FemometerApplication instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }

  public static void injectReminderServer(FemometerApplication instance,
      ReminderServer reminderServer) {
    instance.reminderServer = reminderServer;
  }

  public static void injectCourseLessonRecordManager(FemometerApplication instance,
      CourseLessonRecordManager courseLessonRecordManager) {
    instance.courseLessonRecordManager = courseLessonRecordManager;
  }

  /**
   * Last field set by injectMembers; a new dependency on FemometerApplication needs a provider
   * field, constructor and create parameters, a line in injectMembers and a setter like this one.
   */
  public static void injectScreenshotManager(FemometerApplication instance,
      ScreenshotManager screenshotManager) {
    instance.screenshotManager = screenshotManager;
  }
}
