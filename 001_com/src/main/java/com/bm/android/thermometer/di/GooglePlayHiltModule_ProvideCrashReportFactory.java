/*
 * Supplies the crash reporter by resolving the Context provider on each get() call and passing it
 * to GooglePlayHiltModule.INSTANCE.provideCrashReport.
 */
package com.bm.android.thermometer.di;

import android.content.Context;

import com.basic.ICrashReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GooglePlayHiltModule_ProvideCrashReportFactory implements Factory<ICrashReport> {
  private final Provider<Context> contextProvider;

  public GooglePlayHiltModule_ProvideCrashReportFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ICrashReport get() {
    return provideCrashReport(contextProvider.get());
  }

  public static GooglePlayHiltModule_ProvideCrashReportFactory create(
      Provider<Context> contextProvider) {
    // Returns a new factory on each call, wrapping the given Context provider.
    return new GooglePlayHiltModule_ProvideCrashReportFactory(contextProvider);
  }

  public static ICrashReport provideCrashReport(Context context) {
    // A null return from the module throws here, so callers of get() never receive a null
    // ICrashReport.
    return Preconditions.checkNotNullFromProvides(GooglePlayHiltModule.INSTANCE.provideCrashReport(context));
  }
}
