/*
 * Dagger members injector for DetectResultActivity that sets two fields, userStorage and
 * markManager, each from its own provider. injectMembers asks both providers in turn and passes
 * the values to the static setters, which can also be called alone to set one field with an
 * explicit value.
 */
package com.bm.android.detector;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetectResultActivity_MembersInjector implements MembersInjector<DetectResultActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public DetectResultActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<DetectResultActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new DetectResultActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(DetectResultActivity instance) {
    // userStorage is assigned before markManager; each provider is asked once per injection.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  // Writes the field directly, so the field must stay non-private and in this package.
  public static void injectUserStorage(DetectResultActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(DetectResultActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
