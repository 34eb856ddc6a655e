/*
 * Dagger-generated member injector that fills BonusExchangeSubmitActivity's single @Inject field,
 * userStorage, from a Provider given at construction.
 */
package com.bm.android.thermometer.module.me.bonus;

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
public final class BonusExchangeSubmitActivity_MembersInjector implements MembersInjector<BonusExchangeSubmitActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public BonusExchangeSubmitActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BonusExchangeSubmitActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new BonusExchangeSubmitActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BonusExchangeSubmitActivity instance) {
    // The provider is asked anew on each call, so whether the same UserStorage is reused depends
    // on how its binding is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  // Static, so the field can be set without an injector instance. The field must be visible from
  // this package, and @InjectedFieldSignature records which field is written.
  @InjectedFieldSignature("com.bm.android.thermometer.module.me.bonus.BonusExchangeSubmitActivity.userStorage")
  public static void injectUserStorage(BonusExchangeSubmitActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
