/*
 * Fills the injected userStorage field of RewardDetailsFragment. injectMembers takes a value from
 * the provider on each call and hands it to injectUserStorage, which writes the field directly.
 * That direct write works because the field is package-private and this class is in the same
 * package. The static create and injectUserStorage methods let callers build an injector or set
 * the field without holding an injector instance.
 */
package com.bm.android.thermometer.module.recommend;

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
public final class RewardDetailsFragment_MembersInjector implements MembersInjector<RewardDetailsFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public RewardDetailsFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<RewardDetailsFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new RewardDetailsFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(RewardDetailsFragment instance) {
    // The provider is asked on every injection; whether each call returns the same UserStorage
    // depends on how that binding is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.recommend.RewardDetailsFragment.userStorage")
  public static void injectUserStorage(RewardDetailsFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
