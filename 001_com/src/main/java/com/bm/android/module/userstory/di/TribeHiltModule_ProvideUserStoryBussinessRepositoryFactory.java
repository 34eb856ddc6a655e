/*
 * Supplies a UserStoryRemoteSource to Dagger. It takes a Context from the injected provider and
 * passes it to TribeHiltModule.INSTANCE.provideUserStoryBussinessRepository. get() defers to the
 * static method, so each get() does a fresh Context lookup and a fresh module call. Whether the
 * result is reused depends on how this factory is wrapped elsewhere.
 */
package com.bm.android.module.userstory.di;

import android.content.Context;

import com.bm.android.module.userstory.network.UserStoryRemoteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TribeHiltModule_ProvideUserStoryBussinessRepositoryFactory implements Factory<UserStoryRemoteSource> {
  private final Provider<Context> contextProvider;

  public TribeHiltModule_ProvideUserStoryBussinessRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserStoryRemoteSource get() {
    return provideUserStoryBussinessRepository(contextProvider.get());
  }

  public static TribeHiltModule_ProvideUserStoryBussinessRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new TribeHiltModule_ProvideUserStoryBussinessRepositoryFactory(contextProvider);
  }

  public static UserStoryRemoteSource provideUserStoryBussinessRepository(Context context) {
    // If the module method returns null, this fails with a NullPointerException rather than
    // handing null to the consumer.
    return Preconditions.checkNotNullFromProvides(TribeHiltModule.INSTANCE.provideUserStoryBussinessRepository(context));
  }
}
