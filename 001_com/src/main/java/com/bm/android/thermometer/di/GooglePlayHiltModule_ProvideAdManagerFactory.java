/*
 * Supplies the ad manager: get() resolves the context, mark manager, reward ad DAO and user
 * storage providers and passes them to GooglePlayHiltModule.INSTANCE.provideAdManager, rejecting a
 * null result. create wraps given providers in a new factory, and the static provideAdManager
 * accepts ready dependencies directly.
 */
package com.bm.android.thermometer.di;

import android.content.Context;

import com.bm.android.thermometer.basic.ad.IAdManager;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.ad.RewardAdDao;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GooglePlayHiltModule_ProvideAdManagerFactory implements Factory<IAdManager> {
  private final Provider<Context> contextProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<RewardAdDao> inspireAdDaoProvider;

  private final Provider<UserStorage> userStorageProvider;

  // Stores the providers only; nothing is resolved until get().
  public GooglePlayHiltModule_ProvideAdManagerFactory(Provider<Context> contextProvider,
      Provider<MarkManager> markManagerProvider, Provider<RewardAdDao> inspireAdDaoProvider,
      Provider<UserStorage> userStorageProvider) {
    this.contextProvider = contextProvider;
    this.markManagerProvider = markManagerProvider;
    this.inspireAdDaoProvider = inspireAdDaoProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public IAdManager get() {
    // Resolves the four providers in the order the module method takes them; each call repeats the
    // lookup, so any reuse of instances comes from the providers.
    return provideAdManager(contextProvider.get(), markManagerProvider.get(), inspireAdDaoProvider.get(), userStorageProvider.get());
  }

  public static GooglePlayHiltModule_ProvideAdManagerFactory create(
      Provider<Context> contextProvider, Provider<MarkManager> markManagerProvider,
      Provider<RewardAdDao> inspireAdDaoProvider, Provider<UserStorage> userStorageProvider) {
    return new GooglePlayHiltModule_ProvideAdManagerFactory(contextProvider, markManagerProvider, inspireAdDaoProvider, userStorageProvider);
  }

  public static IAdManager provideAdManager(Context context, MarkManager markManager,
      RewardAdDao inspireAdDao, UserStorage userStorage) {
    // Throws when the module returns null rather than handing a null ad manager to callers.
    return Preconditions.checkNotNullFromProvides(GooglePlayHiltModule.INSTANCE.provideAdManager(context, markManager, inspireAdDao, userStorage));
  }
}
