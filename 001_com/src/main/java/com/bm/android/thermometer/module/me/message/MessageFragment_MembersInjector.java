/*
 * Sets a MessageFragment's userStorage field from a Provider each time injectMembers runs. The
 * constructor and the static create build the same injector, and the static injectUserStorage lets
 * a caller that already holds a UserStorage assign the field without one.
 */
package com.bm.android.thermometer.module.me.message;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public MessageFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new MessageFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // get() is called on every injection, so whether fragments share one UserStorage depends on
    // how the provider is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(MessageFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
