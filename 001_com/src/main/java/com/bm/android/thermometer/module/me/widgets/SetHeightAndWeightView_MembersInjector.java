/*
 * Fills the two injected fields of SetHeightAndWeightView. It keeps one provider per field, and
 * injectMembers asks each provider for an instance and writes it straight into the field, user
 * storage first and then the user server. The static inject helpers can also set a single field on
 * their own, and create is a plain factory over the constructor.
 */
package com.bm.android.thermometer.module.me.widgets;

import com.bm.android.thermometer.basic.user.UserServer;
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
    "KotlinInternalInJava",
    "cast"
})
public final class SetHeightAndWeightView_MembersInjector implements MembersInjector<SetHeightAndWeightView> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public SetHeightAndWeightView_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<SetHeightAndWeightView> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new SetHeightAndWeightView_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(SetHeightAndWeightView instance) {
    // get is called on each injection, so the provider alone decides whether instances are shared.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.me.widgets.SetHeightAndWeightView.userStorage")
  public static void injectUserStorage(SetHeightAndWeightView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.me.widgets.SetHeightAndWeightView.userServer")
  public static void injectUserServer(SetHeightAndWeightView instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
