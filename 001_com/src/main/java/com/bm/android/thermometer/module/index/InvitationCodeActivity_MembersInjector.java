/*
 * Sets an InvitationCodeActivity's userServer and userStorage fields from two providers. Each
 * provider is read once per injectMembers call, userServer first. The static inject methods write
 * one field each and can also be called on their own.
 */
package com.bm.android.thermometer.module.index;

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
    "rawtypes"
})
public final class InvitationCodeActivity_MembersInjector implements MembersInjector<InvitationCodeActivity> {
  private final Provider<UserServer> userServerProvider;

  private final Provider<UserStorage> userStorageProvider;

  public InvitationCodeActivity_MembersInjector(Provider<UserServer> userServerProvider,
      Provider<UserStorage> userStorageProvider) {
    this.userServerProvider = userServerProvider;
    this.userStorageProvider = userStorageProvider;
  }

  // Factory taking the same arguments in the same order as the constructor: the server provider,
  // then the storage provider.
  public static MembersInjector<InvitationCodeActivity> create(
      Provider<UserServer> userServerProvider, Provider<UserStorage> userStorageProvider) {
    return new InvitationCodeActivity_MembersInjector(userServerProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(InvitationCodeActivity instance) {
    injectUserServer(instance, userServerProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  // Writes the field directly, so userServer must be visible within this package.
  @InjectedFieldSignature("com.bm.android.thermometer.module.index.InvitationCodeActivity.userServer")
  public static void injectUserServer(InvitationCodeActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }

  // Writes the field directly, so userStorage must be visible within this package.
  @InjectedFieldSignature("com.bm.android.thermometer.module.index.InvitationCodeActivity.userStorage")
  public static void injectUserStorage(InvitationCodeActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
