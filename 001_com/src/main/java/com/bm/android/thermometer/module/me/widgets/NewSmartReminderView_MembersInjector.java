/*
 * Supplies a NewSmartReminderView with its UserStorage. Each injectMembers call pulls a value from
 * the provider and writes it straight into the view's package-visible field.
 */
package com.bm.android.thermometer.module.me.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSmartReminderView_MembersInjector implements MembersInjector<NewSmartReminderView> {
  private final Provider<UserStorage> userStorageProvider;

  public NewSmartReminderView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<NewSmartReminderView> create(
      Provider<UserStorage> userStorageProvider) {
    return new NewSmartReminderView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(NewSmartReminderView instance) {
    // The provider is asked once for every injected view, not once for each injector.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * The static form lets callers assign the field directly, without building an injector.
   */
  public static void injectUserStorage(NewSmartReminderView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
