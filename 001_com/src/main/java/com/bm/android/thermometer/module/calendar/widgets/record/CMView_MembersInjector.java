/*
 * Dagger members injector for CMView: it holds a UserStorage provider, and on injectMembers it
 * takes one instance from the provider and writes it into the view's userStorage field.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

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
public final class CMView_MembersInjector implements MembersInjector<CMView> {
  private final Provider<UserStorage> userStorageProvider;

  public CMView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<CMView> create(Provider<UserStorage> userStorageProvider) {
    return new CMView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CMView instance) {
    // get is called once per injection, so each view receives whatever instance the provider
    // returns at that moment.
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.calendar.widgets.record.CMView.userStorage")
  public static void injectUserStorage(CMView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
