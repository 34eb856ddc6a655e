/*
 * Dagger factory that supplies the ScreenshotManager. get takes a Context from its provider and
 * passes it to provideScreenshotManager on the ScreenshotManagerModule singleton; create and the
 * static method let generated code use either path.
 */
package com.bm.android.thermometer.module.screen;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenshotManagerModule_ProvideScreenshotManagerFactory implements Factory<ScreenshotManager> {
  private final Provider<Context> contextProvider;

  public ScreenshotManagerModule_ProvideScreenshotManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenshotManager get() {
    return provideScreenshotManager(contextProvider.get());
  }

  public static ScreenshotManagerModule_ProvideScreenshotManagerFactory create(
      Provider<Context> contextProvider) {
    return new ScreenshotManagerModule_ProvideScreenshotManagerFactory(contextProvider);
  }

  public static ScreenshotManager provideScreenshotManager(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so injection never hands
    // out a null manager.
    return Preconditions.checkNotNullFromProvides(ScreenshotManagerModule.INSTANCE.provideScreenshotManager(context));
  }
}
