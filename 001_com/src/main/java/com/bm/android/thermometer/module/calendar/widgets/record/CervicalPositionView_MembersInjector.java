/*
 * Dagger members injector for CervicalPositionView: it keeps a UserStorage provider, and
 * injectMembers assigns one instance from it to the view's userStorage field.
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
public final class CervicalPositionView_MembersInjector implements MembersInjector<CervicalPositionView> {
  private final Provider<UserStorage> userStorageProvider;

  public CervicalPositionView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<CervicalPositionView> create(
      Provider<UserStorage> userStorageProvider) {
    return new CervicalPositionView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CervicalPositionView instance) {
    // The provider is queried once per injected view, and the result is written through the static
    // helper below.
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.calendar.widgets.record.CervicalPositionView.userStorage")
  public static void injectUserStorage(CervicalPositionView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
