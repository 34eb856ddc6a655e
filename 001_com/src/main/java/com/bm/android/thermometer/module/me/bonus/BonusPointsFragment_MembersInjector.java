package com.bm.android.thermometer.module.me.bonus;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusPointsFragment_MembersInjector implements MembersInjector<BonusPointsFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public BonusPointsFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<BonusPointsFragment> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new BonusPointsFragment_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(BonusPointsFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.me.bonus.BonusPointsFragment.userStorage")
  public static void injectUserStorage(BonusPointsFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.me.bonus.BonusPointsFragment.userServer")
  public static void injectUserServer(BonusPointsFragment instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
