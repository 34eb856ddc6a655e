/*
 * Supplies a RecordRepository when Dagger asks for one. get() takes a Context from the stored
 * provider and passes it to provideRecordRepository. That method asks the RecordHiltModule
 * INSTANCE to build the repository and rejects a null result.
 */
package com.bm.android.module.record.di;

import android.content.Context;

import com.bm.android.module.record.network.RecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordHiltModule_ProvideRecordRepositoryFactory implements Factory<RecordRepository> {
  private final Provider<Context> contextProvider;

  public RecordHiltModule_ProvideRecordRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordRepository get() {
    return provideRecordRepository(contextProvider.get());
  }

  public static RecordHiltModule_ProvideRecordRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new RecordHiltModule_ProvideRecordRepositoryFactory(contextProvider);
  }

  public static RecordRepository provideRecordRepository(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so neither get() nor this method
    // ever hands out a null repository.
    return Preconditions.checkNotNullFromProvides(RecordHiltModule.INSTANCE.provideRecordRepository(context));
  }
}
