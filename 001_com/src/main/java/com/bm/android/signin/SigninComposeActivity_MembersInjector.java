/*
 * Fills the userStorage and thirdServer fields of a SigninComposeActivity for Dagger.
 * injectMembers takes one object from each provider and passes it to a static setter that writes
 * the matching field.
 */
package com.bm.android.signin;

import com.bm.android.thermometer.basic.user.IThirdServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SigninComposeActivity_MembersInjector implements MembersInjector<SigninComposeActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<IThirdServer> thirdServerProvider;

  public SigninComposeActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<IThirdServer> thirdServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.thirdServerProvider = thirdServerProvider;
  }

  public static MembersInjector<SigninComposeActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<IThirdServer> thirdServerProvider) {
    return new SigninComposeActivity_MembersInjector(userStorageProvider, thirdServerProvider);
  }

  @Override
  public void injectMembers(SigninComposeActivity instance) {
    // The fields are set one after the other. If the thirdServer provider throws, userStorage has
    // already been assigned.
    injectUserStorage(instance, userStorageProvider.get());
    injectThirdServer(instance, thirdServerProvider.get());
  }

  public static void injectUserStorage(SigninComposeActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * Like injectUserStorage, this can be called on its own to set only the IThirdServer field,
   * without going through a provider.
   */
  public static void injectThirdServer(SigninComposeActivity instance,
      IThirdServer thirdServer) {
    instance.thirdServer = thirdServer;
  }
}
