/*
 * Supplies the AmazonRemoteRepository binding for dependency injection. On each get it pulls a
 * Context from its provider and passes it to the provide method of the AmazonHiltModule singleton.
 * The factory keeps no repository between calls, so whether instances are shared depends on how
 * the module or the binding is scoped.
 */
package com.bm.android.thermometer.amazon.di;

import android.content.Context;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmazonHiltModule_ProvideDefaultAmazonRepositoryFactory implements Factory<AmazonRemoteRepository> {
  private final Provider<Context> contextProvider;

  public AmazonHiltModule_ProvideDefaultAmazonRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AmazonRemoteRepository get() {
    return provideDefaultAmazonRepository(contextProvider.get());
  }

  public static AmazonHiltModule_ProvideDefaultAmazonRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new AmazonHiltModule_ProvideDefaultAmazonRepositoryFactory(contextProvider);
  }

  public static AmazonRemoteRepository provideDefaultAmazonRepository(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a null repository from this path.
    return Preconditions.checkNotNullFromProvides(AmazonHiltModule.INSTANCE.provideDefaultAmazonRepository(context));
  }
}
