/*
 * Supplies an OtherRecordView with its UserStorage: each injectMembers call takes one instance
 * from the provider and writes it straight into the view's userStorage field, so that field must
 * stay visible to this package.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherRecordView_MembersInjector implements MembersInjector<OtherRecordView> {
  private final Provider<UserStorage> userStorageProvider;

  public OtherRecordView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<OtherRecordView> create(Provider<UserStorage> userStorageProvider) {
    return new OtherRecordView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(OtherRecordView instance) {
    // The provider is asked anew on every injection, so the scope UserStorage is bound in decides
    // whether several views share one instance.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(OtherRecordView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
