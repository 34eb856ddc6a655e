/*
 * Dagger members injector for InteractiveMessageFragment: it holds a UserStorage provider, and on
 * injectMembers it takes an instance from that provider and writes it into the fragment's
 * userStorage field.
 */
package com.bm.android.thermometer.module.me.message;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InteractiveMessageFragment_MembersInjector implements MembersInjector<InteractiveMessageFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public InteractiveMessageFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<InteractiveMessageFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new InteractiveMessageFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(InteractiveMessageFragment instance) {
    // Calls get on every injection, so the instance shared or created is decided by the provider's
    // scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.me.message.InteractiveMessageFragment.userStorage")
  public static void injectUserStorage(InteractiveMessageFragment instance,
      UserStorage userStorage) {
    // Direct field assignment, so the userStorage field must stay non-private and reachable from
    // this package.
    instance.userStorage = userStorage;
  }
}
