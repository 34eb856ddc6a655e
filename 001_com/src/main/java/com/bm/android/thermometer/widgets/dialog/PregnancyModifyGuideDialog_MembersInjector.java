/*
 * Fills the userStorage field of a PregnancyModifyGuideDialog with a UserStorage taken from the
 * given Provider. Dagger calls injectMembers on an existing dialog. The static injectUserStorage
 * assigns the field directly, so that field must be visible from this package.
 */
package com.bm.android.thermometer.widgets.dialog;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PregnancyModifyGuideDialog_MembersInjector implements MembersInjector<PregnancyModifyGuideDialog> {
  private final Provider<UserStorage> userStorageProvider;

  public PregnancyModifyGuideDialog_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PregnancyModifyGuideDialog> create(
      Provider<UserStorage> userStorageProvider) {
    return new PregnancyModifyGuideDialog_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PregnancyModifyGuideDialog instance) {
    // get() runs on every injection, so whether dialogs share one UserStorage depends on what the
    // provider returns.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PregnancyModifyGuideDialog instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
