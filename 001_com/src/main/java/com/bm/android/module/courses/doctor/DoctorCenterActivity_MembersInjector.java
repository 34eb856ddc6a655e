/*
 * Fills the userStorage field of a DoctorCenterActivity from a held Provider. The constructor or
 * create keeps the provider, and each injectMembers call asks it for a UserStorage and hands that
 * to the static injectUserStorage, which writes the field directly.
 */
package com.bm.android.module.courses.doctor;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DoctorCenterActivity_MembersInjector implements MembersInjector<DoctorCenterActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public DoctorCenterActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<DoctorCenterActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new DoctorCenterActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(DoctorCenterActivity instance) {
    // Each call fetches a new value, so whether activities share one UserStorage depends on the
    // provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(DoctorCenterActivity instance, UserStorage userStorage) {
    // This direct write needs the field to be non-private and visible from this package.
    instance.userStorage = userStorage;
  }
}
