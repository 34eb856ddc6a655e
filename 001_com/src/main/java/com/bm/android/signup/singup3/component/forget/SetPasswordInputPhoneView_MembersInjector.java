/*
 * Fills SetPasswordInputPhoneView's userStorage and userServer fields. injectMembers takes one
 * value from each provider and hands it to the static setters, which a component can also call
 * directly with values it already holds.
 */
package com.bm.android.signup.singup3.component.forget;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SetPasswordInputPhoneView's injected fields by direct assignment, in the order the component calls them.
 */
public final class SetPasswordInputPhoneView_MembersInjector implements MembersInjector<SetPasswordInputPhoneView> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public SetPasswordInputPhoneView_MembersInjector(Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<SetPasswordInputPhoneView> create(Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new SetPasswordInputPhoneView_MembersInjector(userStorageProvider, userServerProvider);
  }

  /**
   * Each call takes a fresh get() from both providers, storage first, so whether views share
   * instances depends on how the bindings are scoped.
   */
  @Override
  public void injectMembers(SetPasswordInputPhoneView instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  /**
   * The value is assigned straight to the field, so the target fields cannot be private in the
   * view class.
   */
  public static void injectUserStorage(SetPasswordInputPhoneView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(SetPasswordInputPhoneView instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
