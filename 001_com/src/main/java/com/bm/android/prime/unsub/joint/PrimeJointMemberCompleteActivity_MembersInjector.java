/*
 * Fills the userStorage field of a PrimeJointMemberCompleteActivity from a Provider of
 * UserStorage. create() or the constructor keeps the provider, injectMembers asks it for an
 * instance, and the static injectUserStorage writes that instance straight into the field.
 */
package com.bm.android.prime.unsub.joint;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeJointMemberCompleteActivity_MembersInjector implements MembersInjector<PrimeJointMemberCompleteActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeJointMemberCompleteActivity_MembersInjector(
      Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeJointMemberCompleteActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new PrimeJointMemberCompleteActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeJointMemberCompleteActivity instance) {
    // get() runs once per injectMembers call; whether each call yields the same UserStorage
    // depends on the provider's binding.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PrimeJointMemberCompleteActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
