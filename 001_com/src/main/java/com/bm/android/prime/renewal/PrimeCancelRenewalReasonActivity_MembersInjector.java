/*
 * Fills the userStorage field of a PrimeCancelRenewalReasonActivity. injectMembers fetches a
 * UserStorage from the provider and hands it to the static injectUserStorage, which sets the
 * field.
 */
package com.bm.android.prime.renewal;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeCancelRenewalReasonActivity_MembersInjector implements MembersInjector<PrimeCancelRenewalReasonActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeCancelRenewalReasonActivity_MembersInjector(
      Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeCancelRenewalReasonActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new PrimeCancelRenewalReasonActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeCancelRenewalReasonActivity instance) {
    // The provider is asked again on every call. Injecting the same activity twice assigns
    // whatever the provider returns the second time.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PrimeCancelRenewalReasonActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
