/*
 * Dagger members injector for UploadUserStoryActivity. It holds providers for UserStorage,
 * DaysWheelPicker and MarkManager, and on each injectMembers call it pulls one value from each and
 * assigns it straight into the matching activity field. Fields are written in declaration order:
 * storage, picker, then manager. All three fields must stay visible to this package.
 */
package com.bm.android.module.userstory.upload;

import com.bm.android.module.userstory.widget.DaysWheelPicker;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadUserStoryActivity_MembersInjector implements MembersInjector<UploadUserStoryActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<DaysWheelPicker> daysWheelPickerProvider;

  private final Provider<MarkManager> markManagerProvider;

  /**
   * Constructor argument order matches create and must match the order of the field assignments.
   */
  public UploadUserStoryActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<DaysWheelPicker> daysWheelPickerProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.daysWheelPickerProvider = daysWheelPickerProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<UploadUserStoryActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<DaysWheelPicker> daysWheelPickerProvider,
      Provider<MarkManager> markManagerProvider) {
    return new UploadUserStoryActivity_MembersInjector(userStorageProvider, daysWheelPickerProvider, markManagerProvider);
  }

  /**
   * Whether the picker is fresh on each injection depends on its provider. When
   * DaysWheelPicker_Factory backs it, every get() builds a new picker.
   */
  @Override
  public void injectMembers(UploadUserStoryActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectDaysWheelPicker(instance, daysWheelPickerProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(UploadUserStoryActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * Static so one field can be set on its own, without building the whole injector.
   */
  public static void injectDaysWheelPicker(UploadUserStoryActivity instance,
      DaysWheelPicker daysWheelPicker) {
    instance.daysWheelPicker = daysWheelPicker;
  }

  public static void injectMarkManager(UploadUserStoryActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
