/*
 * Dagger members injector for FeoClipPictureActivity. It holds a Provider of UserStorage, and
 * injectMembers takes an instance from it and assigns the activity's userStorage field through
 * injectUserStorage.
 */
package com.bm.android.thermometer.bmtools.clip;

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
public final class FeoClipPictureActivity_MembersInjector implements MembersInjector<FeoClipPictureActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public FeoClipPictureActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<FeoClipPictureActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new FeoClipPictureActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(FeoClipPictureActivity instance) {
    // A new get() call happens on every injection; whether it returns a shared instance depends on
    // how UserStorage is bound.
    injectUserStorage(instance, userStorageProvider.get());
  }

  // The field is assigned directly from this class, so userStorage must stay non-private and keep
  // this exact name.
  @InjectedFieldSignature("com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity.userStorage")
  public static void injectUserStorage(FeoClipPictureActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
