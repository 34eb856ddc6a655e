/*
 * Fills a FemometerIndexActivity's injected fields from six providers. Five fields come from the
 * base activity and are set through BaseKActivity_MembersInjector, and then the activity's own
 * analyzeRedPoint field is set. Each provider is read with get() once per injectMembers call, in
 * the same order as the constructor arguments, and the providers are fixed at construction.
 */
package com.bm.android.thermometer.module.index;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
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
    "rawtypes"
})
public final class FemometerIndexActivity_MembersInjector implements MembersInjector<FemometerIndexActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  // This provider feeds the base class's analyzeRedPoint field. The sixth provider feeds the
  // activity's own field, and whether both return the same instance depends on the binding's
  // scope.
  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  // Second AnalyzeRedPoint provider, used only for the field that FemometerIndexActivity declares
  // itself.
  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider2;

  public FemometerIndexActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider2) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
    this.analyzeRedPointProvider2 = analyzeRedPointProvider2;
  }

  // Static factory whose argument order must match the constructor's. The two AnalyzeRedPoint
  // providers share a type, so swapping them still compiles but sends each instance to the other
  // field.
  public static MembersInjector<FemometerIndexActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider2) {
    return new FemometerIndexActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider, reminderStorageProvider, reminderServerProvider, analyzeRedPointProvider2);
  }

  @Override
  public void injectMembers(FemometerIndexActivity instance) {
    // The five base class fields are set first, and the subclass's own field is set last.
    com.bm.android.thermometer.BaseKActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    com.bm.android.thermometer.BaseKActivity_MembersInjector.injectUserServer(instance, userServerProvider.get());
    com.bm.android.thermometer.BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    com.bm.android.thermometer.BaseKActivity_MembersInjector.injectReminderStorage(instance, reminderStorageProvider.get());
    com.bm.android.thermometer.BaseKActivity_MembersInjector.injectReminderServer(instance, reminderServerProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider2.get());
  }

  // Writes the field directly, which works because the activity declares analyzeRedPoint
  // package-private in this same package.
  @InjectedFieldSignature("com.bm.android.thermometer.module.index.FemometerIndexActivity.analyzeRedPoint")
  public static void injectAnalyzeRedPoint(FemometerIndexActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }
}
