/*
 * Sets HomePagePregnancyShowView's injected userStorage field from a stored Provider, and that
 * field is the only member it fills. create and the constructor just keep the provider.
 * injectMembers asks the provider for a UserStorage on every run and hands it to the static
 * injectUserStorage, which writes the package-private field directly.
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
public final class HomePagePregnancyShowView_MembersInjector implements MembersInjector<HomePagePregnancyShowView> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePagePregnancyShowView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePagePregnancyShowView> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomePagePregnancyShowView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePagePregnancyShowView instance) {
    // Each injection makes a fresh get call; whether it returns a shared instance depends on the
    // provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.home.banner.pregnancy.HomePagePregnancyShowView.userStorage")
  public static void injectUserStorage(HomePagePregnancyShowView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
