/*
 * Fills NewAnalyzeActivity's single injected field. create builds the injector around a
 * UserStorage provider. injectMembers asks that provider for a value on every call and hands it to
 * the static setter.
 */
package com.bm.android.thermometer.module.analyze;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NewAnalyzeActivity's injected fields by direct assignment, in the order the component calls them.
 */
public final class NewAnalyzeActivity_MembersInjector implements MembersInjector<NewAnalyzeActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public NewAnalyzeActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<NewAnalyzeActivity> create(Provider<UserStorage> userStorageProvider) {
    return new NewAnalyzeActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(NewAnalyzeActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. The direct store needs the field to
   * be non-private.
   */
  public static void injectUserStorage(NewAnalyzeActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
