/*
 * Supplies a DefaultUserStoryRepository built from a Context. get() pulls the Context from its
 * provider on each call and passes it to the static method. That method delegates to
 * TribeHiltModule.INSTANCE and rejects a null result.
 */
package com.bm.android.module.userstory.di;

import android.content.Context;

import com.bm.android.module.userstory.data.DefaultUserStoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TribeHiltModule_ProvideDefaultUserStoryRepositoryFactory implements Factory<DefaultUserStoryRepository> {
  private final Provider<Context> contextProvider;

  public TribeHiltModule_ProvideDefaultUserStoryRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultUserStoryRepository get() {
    return provideDefaultUserStoryRepository(contextProvider.get());
  }

  public static TribeHiltModule_ProvideDefaultUserStoryRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new TribeHiltModule_ProvideDefaultUserStoryRepositoryFactory(contextProvider);
  }

  public static DefaultUserStoryRepository provideDefaultUserStoryRepository(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(TribeHiltModule.INSTANCE.provideDefaultUserStoryRepository(context));
  }
}
