/*
 * Builds the GiftCardRepository for Dagger: get() pulls a Context from the provider on each call
 * and passes it to the static provideGiftCardRepository, which delegates to the MallModule
 * singleton.
 */
package com.bm.android.module.di;

import android.content.Context;

import com.bm.android.module.giftcard.data.GiftCardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MallModule_ProvideGiftCardRepositoryFactory implements Factory<GiftCardRepository> {
  private final Provider<Context> contextProvider;

  public MallModule_ProvideGiftCardRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GiftCardRepository get() {
    return provideGiftCardRepository(contextProvider.get());
  }

  public static MallModule_ProvideGiftCardRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new MallModule_ProvideGiftCardRepositoryFactory(contextProvider);
  }

  public static GiftCardRepository provideGiftCardRepository(Context context) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // be injected.
    return Preconditions.checkNotNullFromProvides(MallModule.INSTANCE.provideGiftCardRepository(context));
  }
}
