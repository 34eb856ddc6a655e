/*
 * Dagger-generated member injector for BonusPointsActivity. It holds one Provider each for
 * UserServer, UserStorage and MarkManager and writes their values into the activity's fields of
 * the same names. injectMembers calls the three static setters in order, fetching a value from
 * each provider at that moment.
 */
package com.bm.android.thermometer.module.me.bonus;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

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
public final class BonusPointsActivity_MembersInjector implements MembersInjector<BonusPointsActivity> {
  private final Provider<UserServer> userServerProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  // The providers are stored unresolved; nothing is fetched until injectMembers runs.
  public BonusPointsActivity_MembersInjector(Provider<UserServer> userServerProvider,
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    this.userServerProvider = userServerProvider;
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  // Static factory that does the same as calling the constructor with the three providers.
  public static MembersInjector<BonusPointsActivity> create(
      Provider<UserServer> userServerProvider, Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new BonusPointsActivity_MembersInjector(userServerProvider, userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(BonusPointsActivity instance) {
    injectUserServer(instance, userServerProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  // Each static setter assigns one field directly, so the field must be visible from this package.
  // @InjectedFieldSignature names the field that is written.
  @InjectedFieldSignature("com.bm.android.thermometer.module.me.bonus.BonusPointsActivity.userServer")
  public static void injectUserServer(BonusPointsActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.me.bonus.BonusPointsActivity.userStorage")
  public static void injectUserStorage(BonusPointsActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.me.bonus.BonusPointsActivity.markManager")
  public static void injectMarkManager(BonusPointsActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
