/*
 * Dagger member injector that fills FeoClipPictureActivity's userStorage field from a provider.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectUserStorage, which assigns the field directly.
 */
package com.bm.android.thermometer.microclass.ui.activity;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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
    // Whether each call yields a new or a shared UserStorage depends on the provider's binding
    // scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.microclass.ui.activity.FeoClipPictureActivity.userStorage")
  public static void injectUserStorage(FeoClipPictureActivity instance, UserStorage userStorage) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.userStorage = userStorage;
  }
}
