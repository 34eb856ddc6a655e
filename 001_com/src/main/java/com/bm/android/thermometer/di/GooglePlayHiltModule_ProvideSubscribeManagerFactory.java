/*
 * Supplies the subscription manager: get() resolves the context, user storage and mark manager
 * providers and hands them to GooglePlayHiltModule.INSTANCE.provideSubscribeManager. The static
 * create builds a new factory around given providers, and provideSubscribeManager can be called
 * directly with ready dependencies.
 */
package com.bm.android.thermometer.di;

import android.content.Context;

import com.bm.android.thermometer.basic.sub.ISubscribeManager;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GooglePlayHiltModule_ProvideSubscribeManagerFactory implements Factory<ISubscribeManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  // Only stores the three providers; resolving them waits until get().
  public GooglePlayHiltModule_ProvideSubscribeManagerFactory(Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    this.contextProvider = contextProvider;
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  @Override
  public ISubscribeManager get() {
    // The provider lookup runs again on each call, so reuse of instances depends on the bindings
    // behind the providers.
    return provideSubscribeManager(contextProvider.get(), userStorageProvider.get(), markManagerProvider.get());
  }

  public static GooglePlayHiltModule_ProvideSubscribeManagerFactory create(
      Provider<Context> contextProvider, Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new GooglePlayHiltModule_ProvideSubscribeManagerFactory(contextProvider, userStorageProvider, markManagerProvider);
  }

  public static ISubscribeManager provideSubscribeManager(Context context, UserStorage userStorage,
      MarkManager markManager) {
    // Throws instead of returning null, so the module method must produce a manager.
    return Preconditions.checkNotNullFromProvides(GooglePlayHiltModule.INSTANCE.provideSubscribeManager(context, userStorage, markManager));
  }
}
