/*
 * Injects PregnancyCenterView's userStorage field, the only member it sets, from a stored
 * Provider. create wraps the constructor. injectMembers takes a UserStorage from the provider on
 * every call and passes it to the static injectUserStorage, which assigns the field directly, so
 * the field cannot be private.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy;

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
public final class PregnancyCenterView_MembersInjector implements MembersInjector<PregnancyCenterView> {
  private final Provider<UserStorage> userStorageProvider;

  public PregnancyCenterView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PregnancyCenterView> create(
      Provider<UserStorage> userStorageProvider) {
    return new PregnancyCenterView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PregnancyCenterView instance) {
    // Must run before setCenterDataNormal, which reads userStorage.
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.home.banner.pregnancy.PregnancyCenterView.userStorage")
  public static void injectUserStorage(PregnancyCenterView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
